package unnamed;

/**
 * Stand-in for Compose's size modifiers: defaultMinSize(minWidth, minHeight), size, fillMaxSize and
 * fillMaxWidth.
 */
public final class MinSizeModifiers {
    public static final ComposeModifier fillMaxSize = EmptyModifier.INSTANCE.with("fillMaxSize");
    public static final ComposeModifier fillMaxWidth = EmptyModifier.INSTANCE.with("fillMaxWidth");

    /** size(dp). */
    public static ComposeModifier size(ComposeModifier modifier, float size) {
        // Any modifier that is not a ModifierChain throws ClassCastException here, while Compose's
        // size takes any Modifier.
        return ((ModifierChain) modifier).with("size(" + size + ")");
    }

    private MinSizeModifiers() {
    }

    public static ComposeModifier defaultMinSize(ComposeModifier modifier, float minWidth, float minHeight) {
        return ((ModifierChain) modifier).with("defaultMinSize(" + minWidth + "," + minHeight + ")");
    }
}
