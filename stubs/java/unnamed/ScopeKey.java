package unnamed;

/**
 * Stand-in for a scope a value is bound to, compared by identity.
 */
public final class ScopeKey {
}
