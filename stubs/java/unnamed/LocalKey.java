package unnamed;

/**
 * Stand-in for Compose's CompositionLocal key, compared by identity.
 */
public class LocalKey {
}
