package unnamed;

/**
 * Stand-in for Compose's AnimatedContentScope, used here as a type.
 */
public interface ContentScope {
}
