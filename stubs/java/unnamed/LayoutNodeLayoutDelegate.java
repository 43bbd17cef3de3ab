package unnamed;

/**
 * Stand-in for Compose's LayoutNodeLayoutDelegate: the layout state (d), the look-ahead
 * layout-pending flags (f, g) and the look-ahead pass delegate (q).
 */
public final class LayoutNodeLayoutDelegate {
    public LayoutState d = LayoutState.Idle;
    public boolean f;
    public boolean g;
    public LookaheadPassDelegate q;

    public LayoutNodeLayoutDelegate(LayoutNode node) {
        this.q = new LookaheadPassDelegate(this, new NodeCoordinator(node));
    }
}
