package unnamed;

/**
 * Stand-in for Compose's LookaheadPassDelegate: how the parent uses the node (o), whether a
 * layout is running (p), the layout delegate (k), the alignment lines (x), placement (B0) and the
 * layout of the children (q), whose values it writes into x.
 */
public final class t12 {
    public zp1 o = zp1.InMeasureBlock;
    public boolean p;
    public final fq1 k;
    public final cq1 x = new cq1();
    private final fg2 coordinator;
    public int placements;

    public t12(fq1 layoutDelegate, fg2 coordinator) {
        this.k = layoutDelegate;
        this.coordinator = coordinator;
    }

    public void B0() {
        placements++;
    }

    public fg2 o() {
        return coordinator;
    }

    /** Lays the children out; a delegate placed for alignment records that it was. */
    public void q() {
        n12 delegate = coordinator.Y;
        if (delegate != null && delegate.p) {
            delegate.placedForAlignment = true;
        }
    }
}
