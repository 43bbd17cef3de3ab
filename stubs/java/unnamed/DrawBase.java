package unnamed;

/**
 * Stand-in for a Compose drawing base with a size and a draw hook (a).
 */
public abstract class DrawBase {
    public final int width;
    public final int height;

    public DrawBase(int width, int height, int defaultsMask) {
        this.width = width;
        this.height = height;
    }

    public abstract void a(c00 contentDrawScope, uk path, ContentDrawScope canvas, d43 baseline, ok2 baselineShift);
}
