package unnamed;

import android.view.View;

/**
 * Stand-in for androidx.core's View.isVisible setter: VISIBLE or GONE.
 */
public final class ViewHelpers {
    private ViewHelpers() {
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
