package unnamed;

/**
 * Stand-in for Compose's Applier, used here as a type.
 */
public interface NodeApplier {
}
