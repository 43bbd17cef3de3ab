package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's LayoutNode: its layout delegate (L), the scope intrinsic queries
 * are asked in (K.d), its measure policy (B), intrinsics policy (u()), children (A()) and the
 * look-ahead measurables of the children (m()).
 */
public final class LayoutNode {
    public final LayoutNodeLayoutDelegate L = new LayoutNodeLayoutDelegate(this);
    public final Inner K = new Inner();
    public MeasurePolicy B;
    public final List<LayoutNode> children = new ArrayList<>();
    private final IntrinsicsPolicy intrinsics = new IntrinsicsPolicy(this);

    public LayoutNode(MeasurePolicy policy) {
        this.B = policy;
    }

    public IntrinsicsPolicy u() {
        return intrinsics;
    }

    public List<Object> m() {
        return new ArrayList<>(children);
    }

    public MutableVector A() {
        return new MutableVector(children.toArray(), children.size());
    }

    /** The inner coordinator: d is the scope measure policies answer intrinsics in. */
    public static final class Inner {
        public Object d = this;
    }

    /** Compose's MeasurePolicy: measure (c) and the four intrinsic queries. */
    public interface MeasurePolicy {
        Object c(LookaheadDelegate scope, List measurables, long constraints);

        int a(Object scope, List measurables, int width);

        int b(Object scope, List measurables, int height);

        int d(Object scope, List measurables, int width);

        int e(Object scope, List measurables, int height);
    }
}
