package unnamed;

/**
 * Stand-in for Compose's shared state of an owner's view, read to check it is set.
 */
public final class LocalScope {
    public static final LocalScope instance = new LocalScope();

    private LocalScope() {
    }
}
