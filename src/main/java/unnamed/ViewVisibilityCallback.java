/*
 * A callback that takes a Boolean, applies it to the view's visibility through
 * ViewHelpers.setVisible, then passes the same Boolean to the observer and returns Unit. Every
 * kind runs these two steps in the same order, so kind does not change the outcome.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;

public final class ViewVisibilityCallback implements UnaryCallback {
    public final View view;
    public final UnaryCallback observer;
    public final int kind;

    public ViewVisibilityCallback(View view, UnaryCallback observer, int k) {
        this.kind = k;
        this.view = view;
        this.observer = observer;
    }

    @Override
    public final Object invoke(Object obj) {
        int k = this.kind;
        Unit unit = Unit.INSTANCE;
        UnaryCallback observer = this.observer;
        View view = this.view;
        Boolean bool = (Boolean) obj;
        switch (k) {
            case 0:
                // Visibility is set before the observer runs, so the observer is called with the
                // view already updated.
                ViewHelpers.setVisible(view, bool);
                observer.invoke(bool);
                return unit;
            case 1:
                ViewHelpers.setVisible(view, bool);
                observer.invoke(bool);
                return unit;
            case 2:
                ViewHelpers.setVisible(view, bool);
                observer.invoke(bool);
                return unit;
            default:
                ViewHelpers.setVisible(view, bool);
                observer.invoke(bool);
                return unit;
        }
    }
}
