package unnamed;

/**
 * Stand-in for Compose's NodeCoordinator: the layout node it belongs to (t) and its
 * look-ahead delegate (Y), null while none is set.
 */
public final class NodeCoordinator {
    public final LayoutNode t;
    public CoordinatorLookahead Y;

    public NodeCoordinator(LayoutNode node) {
        this.t = node;
    }
}
