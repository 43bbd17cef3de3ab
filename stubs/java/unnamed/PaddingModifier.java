package unnamed;

/**
 * Stand-in for Compose's padding, the same as PaddingModifiers.padding, and LaunchedEffect.
 */
public final class PaddingModifier {
    private PaddingModifier() {
    }

    /** padding(all). */
    public static ComposeModifier padding(ComposeModifier modifier, float all) {
        // This only records the call as text on the chain, while Compose's padding adds a layout
        // modifier that insets the content.
        return ((ModifierChain) modifier).with("padding(" + all + ")");
    }

    /**
     * Compose's LaunchedEffect: runs block in the composer's effect scope when key is new to this
     * slot, cancelling the run of the earlier key.
     */
    public static void launchedEffect(ComposerBase composer, BinaryFunction block, Object key) {
        ((ComposeComposer) composer).launchEffect(block, key);
    }

    public static ComposeModifier padding(ComposeModifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingModifiers.padding((LayoutModifier) modifier, start, top, end, bottom, mask);
    }
}
