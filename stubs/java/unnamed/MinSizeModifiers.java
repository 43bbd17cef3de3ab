package unnamed;

/**
 * Stand-in for Compose's defaultMinSize(minWidth, minHeight).
 */
public final class MinSizeModifiers {
    /** fillMaxSize. */
    public static final i82 c = EmptyModifier.INSTANCE.with("fillMaxSize");
    /** fillMaxWidth. */
    public static final i82 a = EmptyModifier.INSTANCE.with("fillMaxWidth");

    /** size(dp). */
    public static i82 g(i82 modifier, float size) {
        return ((ModifierChain) modifier).with("size(" + size + ")");
    }

    private MinSizeModifiers() {
    }

    public static i82 a(i82 modifier, float minWidth, float minHeight) {
        return ((ModifierChain) modifier).with("defaultMinSize(" + minWidth + "," + minHeight + ")");
    }
}
