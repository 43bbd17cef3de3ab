package unnamed;

/**
 * Stand-in for Compose's LazyLayoutItemAnimation: the look-ahead target offset (the fixed
 * value 9223372034707292159 while unset), the animated placement delta, the layer and the final offset.
 */
public final class RunItem {
    public long targetOffset = 9223372034707292159L;
    public final MutableHolder offsetState;
    public final GraphicsLayer layer;
    public long animatedOffset;

    public RunItem(GraphicsLayer layer, long delta) {
        this.layer = layer;
        this.offsetState = new Source(new PackedOffset(delta));
    }

    /** Cancels the placement animation: the delta goes back to zero. */
    public void reset() {
        offsetState.setValue(new PackedOffset(0L));
    }
}
