package unnamed;

/**
 * Stand-in for the text of a dimension in a data class's toString.
 */
public final class Formatting {
    private Formatting() {
    }

    public static String toText(int value) {
        return String.valueOf(value);
    }
}
