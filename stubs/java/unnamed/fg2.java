package unnamed;

/**
 * Stand-in for Compose's NodeCoordinator: the layout node it belongs to (t) and its
 * look-ahead delegate (Y), null while none is set.
 */
public final class fg2 {
    public final bq1 t;
    public n12 Y;

    public fg2(bq1 node) {
        this.t = node;
    }
}
