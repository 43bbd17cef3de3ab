package unnamed;

/**
 * Stand-in for Compose's MutableInteractionSource, used here as a type.
 */
public final class MutableInteractionSource {
}
