package unnamed;

/**
 * Stand-in for one event of Compose's remember manager: the set it concerns and its slot
 * (-1 for none).
 */
public final class TrackEvent {
    public final TrackedSet set;
    public final int slot;

    public TrackEvent(TrackedSet set, int slot) {
        this.set = set;
        this.slot = slot;
    }
}
