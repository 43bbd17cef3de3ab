package unnamed;

/**
 * Stand-in for Compose's VectorizedAnimationSpec.
 */
public interface VectorSpec {
}
