package unnamed;

/**
 * Abstract holder for the shared default preset, STANDARD.
 */
public abstract class Defaults {

    public static final Preset DEFAULT = Preset.STANDARD;

    static {
        // Reads ConfigValues.LEVEL during class initialization
        final int level = ConfigValues.LEVEL;
    }
}
