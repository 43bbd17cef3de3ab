package unnamed;

/**
 * Stand-in for Compose's defaultMinSize(minWidth, minHeight).
 */
public final class MinSizeModifiers {
    /** fillMaxSize. */
    public static final ComposeModifier c = EmptyModifier.INSTANCE.with("fillMaxSize");
    /** fillMaxWidth. */
    public static final ComposeModifier a = EmptyModifier.INSTANCE.with("fillMaxWidth");

    /** size(dp). */
    public static ComposeModifier g(ComposeModifier modifier, float size) {
        return ((ModifierChain) modifier).with("size(" + size + ")");
    }

    private MinSizeModifiers() {
    }

    public static ComposeModifier a(ComposeModifier modifier, float minWidth, float minHeight) {
        return ((ModifierChain) modifier).with("defaultMinSize(" + minWidth + "," + minHeight + ")");
    }
}
