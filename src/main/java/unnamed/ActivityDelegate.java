/*
 * Bundles an Android activity with its helper callbacks and a mutable currentDialog field, which
 * the constructor leaves null.
 */
package unnamed;

import android.app.Activity;

public final class ActivityDelegate {
    public final Activity activity;
    public final ActivityHelperCallbacks callbacks;
    public OverlayDialog currentDialog;

    public ActivityDelegate(Activity activity, DialogFactory dialogFactory, ActivityHelperCallbacks callbacks) {
        this.activity = activity;
        this.callbacks = callbacks;
    }
}
