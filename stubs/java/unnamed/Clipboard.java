package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;

/**
 * Stand-in for Compose's Clipboard: hands the entry on to Android's clipboard.
 */
public final class Clipboard {
    public final ClipboardManager manager;

    public Clipboard(ClipboardManager manager) {
        this.manager = manager;
    }

    /**
     * Compose clears on null; this does not.
     */
    public void setEntry(ClipData entry) {
        manager.setPrimaryClip(entry);
    }
}
