package unnamed;

/**
 * Stand-in for Ktor's request hook of a client plugin (onRequest).
 */
public final class SettingsKeys {
    public static final String QUERY = "RequestHook";

    private SettingsKeys() {
    }
}
