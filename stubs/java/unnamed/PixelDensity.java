package unnamed;

/**
 * Stand-in for Compose's Density: pixels per density-independent pixel.
 */
public final class PixelDensity {
    /**
     * Only density is held, while Compose's Density also carries fontScale.
     */
    public final float density;

    public PixelDensity(float density) {
        this.density = density;
    }
}
