package unnamed;

/**
 * Stand-in for Compose's Density: pixels per density-independent pixel.
 */
public final class u11 {
    public final float density;

    public u11(float density) {
        this.density = density;
    }
}
