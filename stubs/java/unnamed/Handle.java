package unnamed;

/**
 * Stand-in for a handle type, used here as a type.
 */
public interface Handle {
}
