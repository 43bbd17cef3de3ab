package unnamed;

/**
 * Stand-in for Compose's LayoutNodeLayoutDelegate: the layout state (d), the look-ahead
 * layout-pending flags (f, g) and the look-ahead pass delegate (q).
 */
public final class fq1 {
    public xp1 d = xp1.Idle;
    public boolean f;
    public boolean g;
    public t12 q;

    public fq1(bq1 node) {
        this.q = new t12(this, new fg2(node));
    }
}
