package unnamed;

/**
 * Stand-in for jsoup's argument checks.
 */
public final class Checks {
    private Checks() {
    }

    public static void notEmpty(String text) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("String must not be empty");
        }
    }

    /**
     * The message comes first here; jsoup's own isTrue takes the condition first and the message
     * second.
     */
    public static void isTrue(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
