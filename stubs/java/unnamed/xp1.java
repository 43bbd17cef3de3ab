package unnamed;

/**
 * Stand-in for Compose's LayoutNode.LayoutState.
 */
public enum xp1 {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
