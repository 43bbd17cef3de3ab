package unnamed;

import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin's trimMargin().
 */
public final class MarginTrimmer {
    private MarginTrimmer() {
    }

    public static String trimMargin(String text) {
        return StringsKt.trimMargin(text, "|");
    }
}
