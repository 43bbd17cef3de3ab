package unnamed;

/**
 * Stand-in for a shared default value of a composition local, compared by identity.
 */
public final class IdleMarker {
    public static final IdleMarker INSTANCE = new IdleMarker();

    private IdleMarker() {
    }
}
