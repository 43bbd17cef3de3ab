package unnamed;

/**
 * Stand-in for Compose's PaddingValues, used here as a type.
 */
public interface PaddingValues {
}
