/*
 * Float minimum and maximum widths, the intrinsic pair computed against a Density.
 */
package unnamed;

public interface FloatMeasures {
    float getMinIntrinsicWidth(final Density density);

    float getMaxIntrinsicWidth(final Density density);

    float getMinWidth();

    float getMaxWidth();
}
