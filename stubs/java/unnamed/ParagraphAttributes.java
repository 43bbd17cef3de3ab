package unnamed;

/**
 * Stand-in for Compose's ParagraphStyle: its fields as the merge reads them.
 */
public final class ParagraphAttributes {
    /**
     * Unlike Compose's ParagraphStyle, which holds alignment, direction and line-height settings,
     * these fields hold sizes, colours, brush and shape.
     */
    public final int width;
    public final int height;
    public final long color;
    public final BrushStyle brush;
    public final ShapeStyle shape;
    public final ColorFilter colorFilter;
    public final int rows;
    public final int columns;
    public final Extras extras;

    public ParagraphAttributes(int width, int height, long color, BrushStyle brush, ShapeStyle shape, ColorFilter colorFilter, int rows, int columns, Extras extras) {
        this.width = width;
        this.height = height;
        this.color = color;
        this.brush = brush;
        this.shape = shape;
        this.colorFilter = colorFilter;
        this.rows = rows;
        this.columns = columns;
        this.extras = extras;
    }
}
