package unnamed;

/**
 * Stand-in for Compose's TwoWayConverter, used here as a type.
 */
public interface VectorFamily {
}
