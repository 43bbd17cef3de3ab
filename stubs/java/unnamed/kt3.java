package unnamed;

import kotlin.text.StringsKt;

/**
 * Stand-in for kotlin's trimMargin() in its shrunk form (V).
 */
public final class kt3 {
    private kt3() {
    }

    public static String V(String text) {
        return StringsKt.trimMargin(text, "|");
    }
}
