package unnamed;

/**
 * Stand-in for the shared default configuration preset.
 */
public enum Preset implements DispatcherConfig {
    STANDARD
}
