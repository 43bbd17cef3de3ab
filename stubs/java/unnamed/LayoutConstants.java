package unnamed;

/**
 * Stand-in for Compose's default z-index.
 */
public final class LayoutConstants {
    public static final int defaultZIndex = 0;

    private LayoutConstants() {
    }
}
