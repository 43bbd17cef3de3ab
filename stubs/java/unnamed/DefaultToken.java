package unnamed;

/**
 * Stand-in for a shared default value of a composition local, compared by identity.
 */
public final class DefaultToken {
    public static final DefaultToken INSTANCE = new DefaultToken();

    private DefaultToken() {
    }
}
