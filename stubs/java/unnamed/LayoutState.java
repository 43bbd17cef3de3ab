package unnamed;

/**
 * Stand-in for Compose's LayoutNode.LayoutState.
 */
public enum LayoutState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
