package unnamed;

/**
 * Stand-in for Compose's precondition helper: fail throws with the message.
 */
public final class Assertions {
    private Assertions() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
