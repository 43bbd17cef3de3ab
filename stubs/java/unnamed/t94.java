package unnamed;

/**
 * Stand-in for Compose's VisualTransformation, used here as a type.
 */
public final class t94 {
}
