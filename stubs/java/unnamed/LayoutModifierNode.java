package unnamed;

/**
 * Stand-in for Compose's LayoutModifierNode: measures its child (c).
 */
public interface LayoutModifierNode {
    MeasureResult c(MeasureScope scope, Measurable measurable, long constraints);
}
