package unnamed;

/**
 * Stand-in for Compose's static CompositionLocal key.
 */
public final class StaticLocalKey extends LocalKey {
}
