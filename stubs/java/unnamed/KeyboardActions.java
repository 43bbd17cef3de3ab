package unnamed;

/**
 * Stand-in for Compose's KeyboardActions, used here as a type.
 */
public final class KeyboardActions {
}
