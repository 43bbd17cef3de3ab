package unnamed;

import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin's trimMargin() in its shrunk form (V).
 */
public final class MarginTrimmer {
    private MarginTrimmer() {
    }

    public static String V(String text) {
        return StringsKt.trimMargin(text, "|");
    }
}
