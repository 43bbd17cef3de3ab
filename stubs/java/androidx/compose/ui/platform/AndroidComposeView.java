package androidx.compose.ui.platform;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for Compose's AndroidComposeView, the view that hosts a composition. Compose is a
 * renderer and is not rebuilt; the served class file is also one javac cannot read (a field's
 * signature names an undeclared type variable). It lays out nothing.
 */
public class AndroidComposeView extends ViewGroup {
    public AndroidComposeView(Context context) {
        super(context);
    }

    /**
     * Children added to this view are never given bounds, unlike in Compose's view, which lays out
     * its root.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
