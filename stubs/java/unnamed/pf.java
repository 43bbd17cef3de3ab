package unnamed;

/**
 * Stand-in for Compose's AnimationVector: the values animated together.
 */
public class pf {
    public final float[] values;

    public pf(float... values) {
        this.values = values;
    }
}
