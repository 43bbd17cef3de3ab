package unnamed;

/**
 * Stand-in for Glance's keys of the widget receivers it knows: the set of receiver names, and the
 * prefix of the key that holds a receiver's provider.
 */
public final class SuspendFunction {
    public static final Object NAMES_KEY = "list::Providers";
    public static final String VALUE_PREFIX = "provider:";

    private SuspendFunction() {
    }
}
