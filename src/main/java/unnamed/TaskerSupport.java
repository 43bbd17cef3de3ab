/*
 * Reports whether the Tasker package is installed by asking the PackageManager for its package
 * info; finding it means enabled.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether Tasker support is available: the Tasker app is installed on the device.
 */
public final class TaskerSupport {
    public static final String TASKER_PACKAGE = "net.dinglisch.android.taskerm";

    public final Context context;

    public TaskerSupport(Context context) {
        this.context = context;
    }

    public boolean isEnabled() {
        try {
            context.getPackageManager().getPackageInfo(TASKER_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
