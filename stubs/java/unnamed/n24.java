package unnamed;

/**
 * Stand-in for Compose's TextStyle, used here as a type.
 */
public final class n24 {
}
