package unnamed;

/**
 * Stand-in for a shared default value of a composition local, compared by identity.
 */
public final class PendingMarker {
    public static final PendingMarker INSTANCE = new PendingMarker();

    private PendingMarker() {
    }
}
