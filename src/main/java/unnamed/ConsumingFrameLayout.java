/*
 * Returns true for both touch and generic motion events, so every such event that reaches this
 * layout counts as handled and is not passed on to what lies behind it.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class ConsumingFrameLayout extends FrameLayout {
    public ConsumingFrameLayout(Context context) {
        super(context);
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return true;
    }
}
