package unnamed;

import android.app.Activity;

public final class ActivityDelegate {
    public final Activity activity;
    public final m31 callbacks;
    public lo4 currentDialog;

    /**
     * currentDialog is not set here, so it starts null.
     */
    public ActivityDelegate(Activity activity, cl dialogFactory, m31 callbacks) {
        this.activity = activity;
        this.callbacks = callbacks;
    }
}
