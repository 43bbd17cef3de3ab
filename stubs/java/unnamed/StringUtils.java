package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for kotlin's string helpers: split on characters or on strings (its default mask
 * ignored), startsWith, and the check that a split limit is not negative.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static List splitOnChars(String text, char[] delimiters) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            for (char delimiter : delimiters) {
                if (text.charAt(i) == delimiter) {
                    parts.add(text.substring(start, i));
                    start = i + 1;
                    break;
                }
            }
        }
        parts.add(text.substring(start));
        return parts;
    }

    public static List splitOnStrings(CharSequence text, String[] delimiters, int defaultsMask) {
        List<String> parts = new ArrayList<>();
        String s = text.toString();
        int start = 0;
        int i = 0;
        while (i < s.length()) {
            String found = null;
            for (String delimiter : delimiters) {
                // Empty delimiters are skipped here, while kotlin's split matches an empty one at
                // every index: "ab" split on "" gives ["", "a", "b", ""] there and ["ab"] here.
                if (!delimiter.isEmpty() && s.startsWith(delimiter, i)) {
                    found = delimiter;
                    break;
                }
            }
            if (found == null) {
                i++;
                continue;
            }
            parts.add(s.substring(start, i));
            i += found.length();
            start = i;
        }
        parts.add(s.substring(start));
        return parts;
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
