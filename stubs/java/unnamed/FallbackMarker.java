package unnamed;

/**
 * Stand-in for a shared default value of a composition local, compared by identity.
 */
public final class FallbackMarker {
    public static final FallbackMarker INSTANCE = new FallbackMarker();

    private FallbackMarker() {
    }
}
