/*
 * Holds seven colours as packed long values and gives them value equality, so two palettes built
 * from the same seven colours compare equal. Link and heading colours are read from primary, and
 * the pressed-link colour is read from tertiary.
 */
package unnamed;

public final class ColorPalette {
    public final long error;
    public final long onSurface;
    public final long secondary;
    public final long surface;
    public final long tertiary;

    /**
     * Parameters arrive in the order primary, tertiary, onSurface, surface, secondary, error,
     * outline, which differs from the field declarations. Every argument is a long, so a caller
     * that swaps two of them gets a palette with those colours swapped and no error.
     */
    public ColorPalette(long primary, long tertiary, long onSurface, long surface, long secondary, long error, long outline) {
        this.primary = primary;
        this.tertiary = tertiary;
        this.onSurface = onSurface;
        this.surface = surface;
        this.secondary = secondary;
        this.error = error;
        this.outline = outline;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && obj instanceof ColorPalette) {
            ColorPalette other = (ColorPalette) obj;
            if (!ColorValue.areEqual(this.primary, other.primary)) {
                return false;
            } else if (!ColorValue.areEqual(this.surface, other.surface)) {
                return false;
            } else if (!ColorValue.areEqual(this.tertiary, other.tertiary)) {
                return false;
            } else if (!ColorValue.areEqual(this.secondary, other.secondary)) {
                return false;
            } else if (!ColorValue.areEqual(this.onSurface, other.onSurface)) {
                return false;
            } else if (!ColorValue.areEqual(this.error, other.error)) {
                return false;
            } else {
                return ColorValue.areEqual(this.outline, other.outline);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int seed = ColorValue.hashSeed;
        // Starts from primary's hash times 31 and folds in surface, tertiary, secondary, onSurface
        // and error through HashHelpers.combineLong with 31. It then adds outline's hash.
        int hash = HashHelpers.combineLong(HashHelpers.combineLong(HashHelpers.combineLong(HashHelpers.combineLong(HashHelpers.combineLong(Long.hashCode(this.primary) * 31, 31, this.surface), 31, this.tertiary), 31, this.secondary), 31, this.onSurface), 31, this.error);
        return Long.hashCode(this.outline) + hash;
    }

    public final long primary;
    public final long outline;

    /** The colour of a link: the primary colour. */
    public long getLinkColor() {
        return primary;
    }

    /** The colour of a pressed link: the tertiary colour. */
    public long getVisitedLinkColor() {
        return tertiary;
    }

    /** The colour of a section's heading: the primary colour. */
    public long getHeaderColor() {
        return primary;
    }
}
