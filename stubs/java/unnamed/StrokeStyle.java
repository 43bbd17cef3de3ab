package unnamed;

/**
 * Stand-in for Compose's Stroke: width, miter limit, join (0 miter, 1 round, 2 bevel) and cap
 * (0 butt, 1 round, 2 square).
 */
public final class StrokeStyle extends DrawStyleSpec {
    public final float width;
    public final float miter;
    public final int join;
    public final int cap;

    public StrokeStyle(float width, float miter, int join, int cap) {
        this.width = width;
        this.miter = miter;
        this.join = join;
        this.cap = cap;
    }
}
