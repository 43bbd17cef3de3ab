package unnamed;

import java.util.Locale;

/**
 * Stand-in for jsoup's Normalizer: trimmed and lower-cased.
 */
public final class TextUtil {
    private TextUtil() {
    }

    public static String normalizeKey(String key) {
        return normalize(key);
    }

    public static String normalize(String value) {
        return value.trim().toLowerCase(Locale.ROOT);
    }
}
