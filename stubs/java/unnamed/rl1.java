package unnamed;

/**
 * Stand-in for the top padding, in dp, that an outlined text field leaves for its label.
 */
public final class rl1 {
    private rl1() {
    }

    public static float S(d70 composer) {
        return 8.0f;
    }
}
