package unnamed;

/**
 * Stand-in for Compose's IntrinsicsPolicy: the node it belongs to (f) and the node's current
 * measure policy (i()), read on every query.
 */
public final class mi1 {
    public final Object f;

    public mi1(bq1 node) {
        this.f = node;
    }

    public bq1.MeasurePolicy i() {
        return ((bq1) f).B;
    }
}
