/*
 * Holds a fixed width and height and compares by both values, so two selectors with the same
 * dimensions are equal and share a hash.
 */
package unnamed;

public final class SizeSelector {
    public final int width;
    public final int height;

    public SizeSelector(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SizeSelector) {
            SizeSelector sizeSelector = (SizeSelector) obj;
            if (width == sizeSelector.width && height == sizeSelector.height) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The width hash times 31 plus the height hash, built from the same two fields that equals
        // checks.
        return Hashing.hashInt(height) + (Hashing.hashInt(width) * 31);
    }

    @Override
    public final String toString() {
        // Produces text such as SizeSelector(width=..., height=...), with each number formatted
        // through Formatting.toText.
        return "SizeSelector(width=" + Formatting.toText(width) + ", height=" + Formatting.toText(height) + ")";
    }
}
