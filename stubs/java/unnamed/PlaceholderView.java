package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Compose's RippleHostView: a view that draws a ripple.
 */
public final class PlaceholderView extends View {
    /**
     * This view draws nothing, unlike Compose's RippleHostView, which draws ripples.
     */
    public PlaceholderView(Context context) {
        super(context);
    }
}
