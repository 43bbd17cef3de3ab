package unnamed;

/**
 * Stand-in for Compose's padding in its shrunk form (Y), the same as PaddingModifiers.padding.
 */
public final class PaddingModifier {
    private PaddingModifier() {
    }

    /** padding(all). */
    public static ComposeModifier U(ComposeModifier modifier, float all) {
        return ((ModifierChain) modifier).with("padding(" + all + ")");
    }

    /**
     * Compose's LaunchedEffect: runs block in the composer's effect scope when key is new to this
     * slot, cancelling the run of the earlier key.
     */
    public static void n(ComposerBase composer, BinaryFunction block, Object key) {
        ((ComposeComposer) composer).launchEffect(block, key);
    }

    public static ComposeModifier Y(ComposeModifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingModifiers.padding((LayoutModifier) modifier, start, top, end, bottom, mask);
    }
}
