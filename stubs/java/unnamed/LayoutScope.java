package unnamed;

/**
 * Stand-in for Compose's LazyItemScope, used here as a type.
 */
public interface LayoutScope {
}
