package unnamed;

/**
 * Stand-in for Compose's LookaheadPassDelegate: how the parent uses the node (o), whether a
 * layout is running (p), the layout delegate (k), the alignment lines (x), placement (B0) and the
 * layout of the children (q), whose values it writes into x.
 */
public final class LookaheadPassDelegate {
    public UsageByParent o = UsageByParent.InMeasureBlock;
    public boolean p;
    public final LayoutNodeLayoutDelegate k;
    public final AlignmentLines x = new AlignmentLines();
    private final NodeCoordinator coordinator;
    public int placements;

    public LookaheadPassDelegate(LayoutNodeLayoutDelegate layoutDelegate, NodeCoordinator coordinator) {
        this.k = layoutDelegate;
        this.coordinator = coordinator;
    }

    public void B0() {
        placements++;
    }

    public NodeCoordinator o() {
        return coordinator;
    }

    /** Lays the children out; a delegate placed for alignment records that it was. */
    public void q() {
        // Nothing is placed and nothing is written into x here, whereas Compose's layoutChildren
        // places the children and collects their alignment lines.
        CoordinatorLookahead delegate = coordinator.Y;
        if (delegate != null && delegate.p) {
            delegate.placedForAlignment = true;
        }
    }
}
