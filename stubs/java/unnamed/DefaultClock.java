package unnamed;

/**
 * Stand-in for a shared default value of a composition local, compared by identity.
 */
public final class DefaultClock {
    public static final DefaultClock INSTANCE = new DefaultClock();

    private DefaultClock() {
    }
}
