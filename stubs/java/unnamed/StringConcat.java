package unnamed;

/**
 * Stand-in for an outlined string-building helper: appends a text and a char and gives the result.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String j(String prefix, String suffix, int value) {
        return prefix + value + suffix;
    }

    public static void o(AutoCloseable closeable) throws Exception {
        closeable.close();
    }

    public static String k(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }
}
