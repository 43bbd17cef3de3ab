/*
 * DrawBase subclass whose drawing step a calls only canvas.M(). A shared default instance is built
 * once with 0, 0 and 3.
 */
package unnamed;

public final class ZeroPaddingLayout extends DrawBase {
    public static final ZeroPaddingLayout defaultInstance;

    static {
        ZeroPaddingLayout zeroPaddingLayout = new ZeroPaddingLayout(0, 0, 3);
        defaultInstance = zeroPaddingLayout;
    }

    public ZeroPaddingLayout(int width, int height, int colorRes) {
        super(width, height, colorRes);
    }

    @Override
    public final void a(c00 contentDrawScope, uk path, ContentDrawScope canvas, d43 baseline, ok2 baselineShift) {
        canvas.M();
    }
}
