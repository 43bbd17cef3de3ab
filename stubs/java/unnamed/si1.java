package unnamed;

/**
 * Stand-in for Compose runtime statics merged under this name (z, E, F, t, D) and for Compose's
 * Paragraph builder (b): the paragraph's height is its line count, up
 * to maxLines, times the style's font size in pixels.
 */
public final class si1 {
    private si1() {
    }

    /** mutableStateOf. */
    public static MutableHolder z(Object value) {
        return new Source(value);
    }

    /** rememberUpdatedState: the value as a state the body reads. */
    public static Source E(Object value, ComposerBase composer) {
        return new Source(value);
    }

    /** Updater.set on a new layout node: the renderer's work, not rebuilt. */
    public static void F(ComposerBase composer, Object setter, Object value) {
    }

    /** Sets a new layout node's compound key hash: the renderer's work, not rebuilt. */
    public static void t(ComposerBase composer, int compoundKeyHash, Object setter) {
    }

    /** Updater.update on a new layout node: the renderer's work, not rebuilt. */
    public static void D(ComposerBase composer, Object block) {
    }

    public static Paragraph b(String text, TextStyle style, long constraints, FontFamilyResolver resolver, PixelDensity density, int maxLines, int mask) {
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
