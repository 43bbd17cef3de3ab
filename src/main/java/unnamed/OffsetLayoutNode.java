package unnamed;

public class OffsetLayoutNode extends zi1 implements tp1 {
    public bn4 delegate;

    public OffsetLayoutNode(bn4 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final bn4 M0(bn4 otherDelegate) {
        bn4 d = this.delegate;
        return new de4(otherDelegate, d);
    }

    @Override
    public final void N0() {
        super.N0();
        dm1.w(this);
    }

    @Override
    public final r52 c(s52 scope, l52 measurable, long constraints) {
        // Each side is the difference of two per-side values, so a side can come out negative.
        // Left and right follow the layout direction.
        int layoutDirectionAwareLeftPadding = u.d(scope, scope.getLayoutDirection()) - t.d(scope, scope.getLayoutDirection());
        int topPadding = u.b(scope) - t.b(scope);
        int layoutDirectionAwareRightPadding = u.c(scope, scope.getLayoutDirection()) - t.c(scope, scope.getLayoutDirection());
        int bottomPadding = u.a(scope) - t.a(scope);
        int wrappedConstraints = layoutDirectionAwareRightPadding + layoutDirectionAwareLeftPadding;
        int paddedOffsetY = bottomPadding + topPadding;
        // The child is measured with the constraints shifted by minus the total padding. For
        // example, left 8 and right 4 take 12 off the width.
        rs2 placeable = measurable.d(((ea0.i(-wrappedConstraints, -paddedOffsetY, constraints))));
        // The size is the child's size plus the padding, clamped back into the incoming
        // constraints. The child is placed at the left and top padding.
        return scope.i0(
                (ea0.g(placeable.f + wrappedConstraints, constraints)),
                (ea0.f(placeable.g + paddedOffsetY, constraints)),
                ut0.f,
                new dj1(placeable, layoutDirectionAwareLeftPadding, topPadding, 0));
    }
}
