package unnamed;

/**
 * Stand-in for Compose runtime statics (mutableStateOf, rememberUpdatedState, the new
 * node's Updater) and for Compose's Paragraph builder: the paragraph's height is its line count,
 * up to maxLines, times the style's font size in pixels.
 */
public final class ComposeStatics {
    private ComposeStatics() {
    }

    /** mutableStateOf. */
    public static MutableHolder mutableStateOf(Object value) {
        return new Source(value);
    }

    /** rememberUpdatedState: the value as a state the body reads. */
    public static Source rememberUpdatedState(Object value, ComposerBase composer) {
        // A new state on every call, unlike Compose, which remembers one state and updates its
        // value.
        return new Source(value);
    }

    /** Updater.set on a new layout node: the renderer's work, not rebuilt. */
    public static void set(ComposerBase composer, Object setter, Object value) {
    }

    /** Sets a new layout node's compound key hash: the renderer's work, not rebuilt. */
    public static void setCompositeKeyHash(ComposerBase composer, int compoundKeyHash, Object setter) {
    }

    /** Updater.update on a new layout node: the renderer's work, not rebuilt. */
    public static void update(ComposerBase composer, Object block) {
    }

    public static Paragraph paragraph(String text, TextStyle style, long constraints, FontFamilyResolver resolver, PixelDensity density, int maxLines, int mask) {
        int lines = Math.min(text.split("\n", -1).length, maxLines);
        return new Paragraph(lines * style.fontSize * density.density);
    }

    public static final class Paragraph {
        private final float height;

        Paragraph(float height) {
            this.height = height;
        }

        public float getHeight() {
            return height;
        }
    }
}
