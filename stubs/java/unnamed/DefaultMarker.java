package unnamed;

/**
 * Stand-in for a shared default value of a composition local, compared by identity.
 */
public final class DefaultMarker {
    public static final DefaultMarker INSTANCE = new DefaultMarker();

    private DefaultMarker() {
    }
}
