/*
 * Layout modifier that insets its child by per-side amounts, each being the u value minus the t
 * value for that side, and direction-aware horizontally. The child is measured with constraints
 * offset by the negated horizontal and vertical totals, reported back with those totals added and
 * clamped, then placed at the left and top amounts. M0 wraps the other insets and this delegate in
 * UnionInsets, and N0 requests a remeasure after the superclass step.
 */
package unnamed;

public class OffsetLayoutNode extends InsetsConsumingNode implements LayoutModifierNode {
    public ComposeInsets delegate;

    public OffsetLayoutNode(ComposeInsets delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ComposeInsets M0(ComposeInsets otherDelegate) {
        ComposeInsets d = this.delegate;
        return new UnionInsets(otherDelegate, d);
    }

    @Override
    public final void N0() {
        super.N0();
        dm1.requestRemeasure(this);
    }

    @Override
    public final MeasureResult c(MeasureScope scope, Measurable measurable, long constraints) {
        // A side's amount is negative when t exceeds u there.
        int layoutDirectionAwareLeftPadding = u.d(scope, scope.getLayoutDirection()) - t.d(scope, scope.getLayoutDirection());
        int topPadding = u.b(scope) - t.b(scope);
        int layoutDirectionAwareRightPadding = u.c(scope, scope.getLayoutDirection()) - t.c(scope, scope.getLayoutDirection());
        int bottomPadding = u.a(scope) - t.a(scope);
        int wrappedConstraints = layoutDirectionAwareRightPadding + layoutDirectionAwareLeftPadding;
        int paddedOffsetY = bottomPadding + topPadding;
        // With left 10, right 6, top 4 and bottom 0, the totals are 16 and 4, so offsetBy gets -16
        // and -4. A 100×50 child is then reported as 116×54, clamped to constraints, and placed at
        // (10, 4).
        MeasuredPlaceable placeable = measurable.d(((PackedConstraints.offsetBy(-wrappedConstraints, -paddedOffsetY, constraints))));
        return scope.i0(
                (PackedConstraints.constrainWidth(placeable.f + wrappedConstraints, constraints)),
                (PackedConstraints.constrainHeight(placeable.g + paddedOffsetY, constraints)),
                NoAlignmentLines.f,
                new PlacementBlock(placeable, layoutDirectionAwareLeftPadding, topPadding, 0));
    }
}
