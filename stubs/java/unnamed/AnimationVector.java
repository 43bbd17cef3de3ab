package unnamed;

/**
 * Stand-in for Compose's AnimationVector: the values animated together.
 */
public class AnimationVector {
    public final float[] values;

    public AnimationVector(float... values) {
        this.values = values;
    }
}
