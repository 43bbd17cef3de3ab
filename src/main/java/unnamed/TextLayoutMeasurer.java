/*
 * Turns a requested line count into layout constraints for text. On first use it measures
 * paragraphs of one and two lines, caches the one-line height and the extra height per line, and
 * reuses both on every later call. The style it measures with is resolved once in the constructor
 * from the TextStyle and LayoutDirection arguments.
 */
package unnamed;

public final class TextLayoutMeasurer {
    public static TextLayoutMeasurer instance;
    public final LayoutDirection density;
    public final TextStyle layoutDirection;
    public final FontFamilyResolver fontFamilyResolver;
    public final TextStyle resolvedStyle;
    public final PixelDensity textStyle;
    /**
     * Both cached values are heights. firstLineWidth is the height of a one-line paragraph and
     * perLineWidth is the height each further line adds. NaN marks them as not yet measured.
     */
    public float perLineWidth;
    public float firstLineWidth;

    public TextLayoutMeasurer(LayoutDirection density, TextStyle layoutDirection, FontFamilyResolver fontFamilyResolver, PixelDensity textStyle)
    {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.textStyle = textStyle;


        TextStyle lifecycle = TextStyleResolver.resolve(layoutDirection, density);

        this.resolvedStyle = lifecycle;
        this.perLineWidth = Float.NaN;
        this.firstLineWidth = Float.NaN;
    }

    public final long getTextConstraints(int i, long j) {
        float f = this.firstLineWidth;
        float f2 = this.perLineWidth;
        // If either cached value is NaN, both are measured again together.
        boolean c = Float.isNaN(f);

        if (!c) {
            c = Float.isNaN(f2);
        }

        // measure one and two lines once, caching the first-line size and the increment per extra line
        if (c) {
            String obj = TextMeasureKeys.firstLine; 
            TextStyle obj2 = this.resolvedStyle;
            long pack = PackedConstraints.withDefaults(0, 0, 15);
            FontFamilyResolver obj3 = this.fontFamilyResolver;
            PixelDensity obj4 = this.textStyle;


            f = ComposeStatics.paragraph(obj, obj2, pack, obj3, obj4, 1, 96).getHeight();

            String obj6 = TextMeasureKeys.perLine;
            TextStyle obj7 = this.resolvedStyle;
            long pack2 = PackedConstraints.withDefaults(0, 0, 15);
            FontFamilyResolver obj8 = this.fontFamilyResolver;
            PixelDensity obj9 = this.textStyle;

            f2 = ComposeStatics.paragraph(obj6, obj7, pack2, obj8, obj9, 2, 96).getHeight() - f;

            this.firstLineWidth = f;
            this.perLineWidth = f2;
        }

        // When i is 1, the cached sizes are not applied and j's minimum height is passed
        // through.
        if (i != 1) {
            // The minimum height for i lines is first plus per times (i-1), rounded, floored at 0
            // and capped at j's max height. Example: first 20, per 18 and i 3 give 56, and with a
            // max height of 50 the minimum becomes 50. Widths and max height are copied from j
            // unchanged.
            int fast = Math.round((f2 * (i-1)) + f);
            int fast2 = fast >= 0 ? fast : 0;
            int maxHeight = ConstraintsUtil.maxHeight(j);

            int abs = Math.min(maxHeight, fast2);
            long pack = PackedConstraints.of(ConstraintsUtil.minWidth(j), ConstraintsUtil.maxWidth(j), abs, ConstraintsUtil.maxHeight(j));
            return pack;
        }

        int fast = ConstraintsUtil.minHeight(j);

        long pack = PackedConstraints.of(ConstraintsUtil.minWidth(j), ConstraintsUtil.maxWidth(j), fast, ConstraintsUtil.maxHeight(j));
        return pack;
    }
}
