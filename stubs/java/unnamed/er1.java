package unnamed;

/**
 * Stand-in for an outlined string-building helper: appends a text and a char and gives the result.
 */
public final class er1 {
    private er1() {
    }

    public static String k(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }
}
