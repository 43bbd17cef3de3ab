package unnamed;

/**
 * Stand-in for Compose's Paragraph builder (b): the paragraph's height is its line count, up
 * to maxLines, times the style's font size in pixels.
 */
public final class si1 {
    private si1() {
    }

    public static Paragraph b(String text, n24 style, long constraints, FontFamilyResolver resolver, u11 density, int maxLines, int mask) {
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
