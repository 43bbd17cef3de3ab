package unnamed;

/**
 * Stand-in for Compose's VectorizedFloatAnimationSpec: the float spec it runs.
 */
public final class VectorConverterImpl implements VectorSpec {
    public final FloatEasing spec;

    public VectorConverterImpl(FloatEasing spec) {
        this.spec = spec;
    }
}
