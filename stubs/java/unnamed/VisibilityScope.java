package unnamed;

/**
 * Stand-in for Compose's AnimatedVisibilityScope, used here as a type.
 */
public interface VisibilityScope {
}
