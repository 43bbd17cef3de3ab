package unnamed;

/**
 * Stand-in for the dialog navigator's shared composable lambdas: a, the default dialog content,
 * which shows nothing.
 */
public final class DialogNavigatorLambdas {
    public static final LambdaHolder a = new LambdaHolder(0, (BodyFunction) (composer, changed) -> kotlin.Unit.INSTANCE);

    private DialogNavigatorLambdas() {
    }
}
