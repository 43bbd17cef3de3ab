package unnamed;

import android.content.ClipData;

/**
 * Stand-in for Compose's AnnotatedString.toClipEntry(): plain-text clip data.
 */
public final class ClipEntries {
    private ClipEntries() {
    }

    public static ClipData fromText(StyledText text) {
        return ClipData.newPlainText("", text.text);
    }
}
