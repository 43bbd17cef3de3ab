package unnamed;

/**
 * Stand-in for Compose's LayoutModifierNode: measures its child (c).
 */
public interface tp1 {
    r52 c(s52 scope, l52 measurable, long constraints);
}
