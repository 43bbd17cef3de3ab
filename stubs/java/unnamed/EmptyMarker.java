package unnamed;

/**
 * Stand-in for Compose's Composer.Empty: marks a remembered slot not yet filled.
 */
public final class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
