package unnamed;

/**
 * Stand-in for outlined string-building helpers: a value between two texts, a text and a char
 * appended, and a close.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String surround(String prefix, String suffix, int value) {
        return prefix + value + suffix;
    }

    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }

    public static String append(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }
}
