/*
 * Contract for a layout's measuring strategy. It covers intrinsic widths from placeables,
 * cross-axis measurement packed into a long, writing main-axis positions into an output array, and
 * a full measure pass.
 */
package unnamed;

public interface LayoutMeasurePolicy
{
    int getMaxIntrinsicWidth(MeasuredPlaceable arrayOfPlaceable);

    int getMinIntrinsicWidth(MeasuredPlaceable arrayOfPlaceable);

    void arrange(int i, ItemMeasure itemMeasure, int[] mainAxisSizes, int[] outPosition);

    long measureCrossAxis(int i, int i2, int index, boolean z);

    LayoutResult measure(MeasuredPlaceable[] arrayOfPlaceable, ItemMeasure itemMeasure, int[] crossAxisSizes, int i, int i2, int[] intrinsicMeasure, int measuredAxisSize, int offset, int startIndex);
}
