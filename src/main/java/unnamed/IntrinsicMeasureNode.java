/*
 * Lookahead delegate that answers intrinsic-size and lookahead-measure queries for the LayoutNode
 * reached through this.t.t. The four intrinsic methods share one pattern: take the policy holder
 * from u(), cast its f to LayoutNode, and pass that node's K.d, its m() and the given size to one
 * of i()'s methods. d records the constraints, resets every child's lookahead usage and measures
 * through the node's B.c. t0 reads alignment values from the lookahead pass delegate.
 */
package unnamed;

public final class IntrinsicMeasureNode extends LookaheadDelegate {
    @Override
    public final void M0() {
        LookaheadPassDelegate passDelegate = this.t.t.L.q;
        // A null L.q fails here with NullPointerException before B0 is reached.
        passDelegate.getClass();
        passDelegate.B0();
    }

    @Override
    public final int T(int height) {
        IntrinsicsPolicy policyHolder = this.t.t.u();
        LayoutNode node = (LayoutNode) policyHolder.f;
        return policyHolder.i().e(node.K.d, node.m(), height);
    }

    @Override
    public final int a0(int height) {
        IntrinsicsPolicy policyHolder = this.t.t.u();
        LayoutNode node = (LayoutNode) policyHolder.f;
        return policyHolder.i().b(node.K.d, node.m(), height);
    }

    @Override
    public final MeasuredPlaceable d(long constraints) {
        // r0 sees the incoming constraints before any child is touched.
        r0(constraints);
        NodeCoordinator coordinator = this.t;
        MutableVector children = coordinator.t.A();
        Object[] nodes = children.f;
        int count = children.h;
        int i = 0;
        // Each of the first children.h entries of children.f gets UsageByParent.NotUsed before the
        // measure call below runs.
        while (i < count) {
            LookaheadPassDelegate nodeCoordinator = ((LayoutNode) nodes[i]).L.q;
            nodeCoordinator.getClass();
            nodeCoordinator.o = UsageByParent.NotUsed;
            ++i;
        }
        LayoutNode layoutNode = coordinator.t;
        LookaheadDelegate.L0(this, layoutNode.B.c(this, layoutNode.m(), constraints));
        return this;
    }

    @Override
    public final int e(int width) {
        IntrinsicsPolicy policyHolder = this.t.t.u();
        LayoutNode node = (LayoutNode) policyHolder.f;
        return policyHolder.i().a(node.K.d, node.m(), width);
    }

    @Override
    public final int e0(int width) {
        IntrinsicsPolicy policyHolder = this.t.t.u();
        LayoutNode node = (LayoutNode) policyHolder.f;
        return policyHolder.i().d(node.K.d, node.m(), width);
    }

    @Override
    public final int t0(AlignmentLine alignmentLine) {
        LookaheadPassDelegate passDelegate = this.t.t.L.q;
        passDelegate.getClass();
        AlignmentLines lookaheadAlignmentLinesOwner = passDelegate.x;
        // Flags are set only while p is false. During LookaheadMeasuring, f is set on the
        // alignment owner, and layoutDelegate f and g are set too when b is set. In any other
        // state, only g is set.
        if (!passDelegate.p) {
            LayoutNodeLayoutDelegate layoutDelegate = passDelegate.k;
            if (layoutDelegate.d == LayoutState.LookaheadMeasuring) {
                lookaheadAlignmentLinesOwner.f = true;
                if (lookaheadAlignmentLinesOwner.b) {
                    layoutDelegate.f = true;
                    layoutDelegate.g = true;
                }
            } else {
                lookaheadAlignmentLinesOwner.g = true;
            }
        }
        CoordinatorLookahead delegate = passDelegate.o().Y;
        // Y's p is raised around passDelegate.q() and cleared afterwards, and o().Y is read again
        // after q() with each read null-checked.
        if (delegate != null) {
            delegate.p = true;
        }
        passDelegate.q();
        CoordinatorLookahead delegate2 = passDelegate.o().Y;
        if (delegate2 != null) {
            delegate2.p = false;
        }
        Integer alignmentLine2 = (Integer)lookaheadAlignmentLinesOwner.i.get(alignmentLine);
        int alignmentValue;
        if (alignmentLine2 != null) {
            alignmentValue = alignmentLine2.intValue();
        }
        else {
            // An alignment line with no stored value yields Integer.MIN_VALUE, which is both
            // passed to y.g and returned.
            alignmentValue = Integer.MIN_VALUE;
        }
        y.g(alignmentValue, alignmentLine);
        return alignmentValue;
    }

    public IntrinsicMeasureNode(NodeCoordinator fg) {
        super(fg);
    }
}
