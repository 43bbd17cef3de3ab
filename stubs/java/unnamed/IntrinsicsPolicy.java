package unnamed;

/**
 * Stand-in for Compose's IntrinsicsPolicy: the node it belongs to (f) and the node's current
 * measure policy (i()), read on every query.
 */
public final class IntrinsicsPolicy {
    public final Object f;

    public IntrinsicsPolicy(LayoutNode node) {
        this.f = node;
    }

    public LayoutNode.MeasurePolicy i() {
        return ((LayoutNode) f).B;
    }
}
