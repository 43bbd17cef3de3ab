package unnamed;

/**
 * Stand-in for Compose's ComposableLambda: a composable body under a key, called with the
 * composer and the changed flags after any arguments of its own.
 */
public final class LambdaHolder implements BodyFunction, TripleArgFunction {
    public final int key;
    public Object block;

    /**
     * tracked is dropped, so unlike Compose's lambda, calls here never record the caller's scope
     * for recomposition.
     */
    public LambdaHolder(int key, boolean tracked, Object block) {
        this(key, block);
    }

    public LambdaHolder(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return block instanceof BinaryFunction ? ((BinaryFunction) block).invoke(composer, changed) : ((kotlin.jvm.functions.Function2) block).invoke(composer, changed);
    }

    @Override
    public Object invoke(Object argument, Object composer, Object changed) {
        return block instanceof TernaryCallback
                ? ((TernaryCallback) block).apply(argument, composer, changed)
                : ((TripleArgFunction) block).invoke(argument, composer, changed);
    }
}
