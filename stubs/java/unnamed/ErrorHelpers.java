package unnamed;

/**
 * Stand-in for Compose's precondition helpers.
 */
public final class ErrorHelpers {
    private ErrorHelpers() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
