package unnamed;

/**
 * Stand-in for a configuration constant read when Defaults is first used.
 */
public final class ConfigValues {
    public static final int LEVEL = 0;

    private ConfigValues() {
    }
}
