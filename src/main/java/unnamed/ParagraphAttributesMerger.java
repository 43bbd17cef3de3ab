/*
 * Merges override values onto an existing ParagraphAttributes. A default marks "keep the old
 * value": 0 for ints, null for objects, or a long whose bits 32 to 39 are all zero. When every
 * argument is a default or equal to the current field, the same instance is returned. Otherwise a
 * new instance takes each override and falls back to pm for the rest. A field therefore cannot be
 * set to 0 or null through this method.
 */
package unnamed;

public abstract class ParagraphAttributesMerger {
    public static final int DEFAULT_INT = 0;
    public static final long DEFAULT_LONG = PackedUnits.unspecified;

    public static final ParagraphAttributes copy(ParagraphAttributes pm, int width, int height, long value, BrushStyle brush, ShapeStyle shape, ColorFilter colorFilter, int rows, int columns, Extras extras) {
        // changed becomes false only when all nine checks pass. For example, width 0 with rows 3
        // and pm.rows 3 leaves changed false, and pm itself is returned.
        boolean changed = true;
        if (width == DEFAULT_INT || width == pm.width) {
            // a value without a unit type in the upper bits counts as unspecified
            if ((value & 0xff00000000L) == 0 || PackedUnits.matchesFlags(value, pm.color)) {
                if (brush == null || brush.equals(pm.brush)) {
                    if (height == DEFAULT_INT || height == pm.height) {
                        if (shape == null || shape.equals(pm.shape)) {
                            if (colorFilter == null || colorFilter.equals(pm.colorFilter)) {
                                if (rows == DEFAULT_INT || rows == pm.rows) {
                                    if (columns == DEFAULT_INT || columns == pm.columns) {
                                        if (extras == null || extras.equals(pm.extras)) {
                                            changed = false;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (!changed) {
            return pm;
        } else {
            // A value with no unit bits takes pm.color. For example, width 12 against pm.width 10
            // builds a new object with width 12 and every other field from pm.
            if ((value & 0xff00000000L) == 0) {
                value = pm.color;
            }
            BrushStyle mergedBrush = brush == null ? pm.brush : brush;
            int mergedWidth = width != DEFAULT_INT ? width : pm.width;
            int mergedHeight = height != DEFAULT_INT ? height : pm.height;
            // This amounts to using shape when it is non-null and pm.shape otherwise, the same
            // fallback as the other object fields.
            if (pm.shape != null && shape == null) {
                shape = pm.shape;
            }
            ShapeStyle mergedShape = shape;
            ColorFilter mergedColorFilter = colorFilter == null ? pm.colorFilter : colorFilter;
            int mergedRows = rows != DEFAULT_INT ? rows : pm.rows;
            int mergedColumns = columns != DEFAULT_INT ? columns : pm.columns;
            Extras mergedExtras = extras == null ? pm.extras : extras;
            return new ParagraphAttributes(mergedWidth, mergedHeight, value, mergedBrush, mergedShape, mergedColorFilter, mergedRows, mergedColumns, mergedExtras);
        }
    }
}
