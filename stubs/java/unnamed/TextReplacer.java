package unnamed;

/**
 * Stand-in for kotlin's String.replace of every occurrence of a text (not a pattern).
 */
public final class TextReplacer {
    private TextReplacer() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}
