package unnamed;

/**
 * Stand-in for Compose's VisualTransformation, used here as a type, and for kotlin's error() merged
 * under the same name (b).
 */
public final class t94 {
    /** kotlin's error(): throws IllegalStateException with the message. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
