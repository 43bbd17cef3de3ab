package unnamed;

/**
 * Stand-in for Compose's rememberComposableLambda: the lambda for a key is remembered in the
 * composition and takes the latest block on every pass.
 */
public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static LambdaHolder create(int key, Object block, ComposerBase composer) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof LambdaHolder) {
            ((LambdaHolder) remembered).block = block;
            return (LambdaHolder) remembered;
        }
        LambdaHolder holder = new LambdaHolder(key, block);
        composer.updateRememberedValue(holder);
        return holder;
    }
}
