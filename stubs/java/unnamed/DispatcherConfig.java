package unnamed;

/**
 * Stand-in for the configuration a default dispatcher is chosen by.
 */
public interface DispatcherConfig {
}
