package unnamed;

/**
 * Stand-in for Compose's KeyboardOptions, used here as a type.
 */
public final class KeyboardOptions {
}
