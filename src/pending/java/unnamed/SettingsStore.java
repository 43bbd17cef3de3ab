package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SettingsStore {
    public final Context context;
    public final SharedPreferences preferences;
    public final c73 repository;
    public final fm1 updateChecker;
    public final ad0 scheduler;

    /**
     * scheduler is not a parameter and is always hg0.h. getClass() makes a null hg0.h fail here
     * rather than later.
     */
    public SettingsStore(Context context, SharedPreferences preferences, c73 repository, fm1 updateChecker) {
        yg0 io = zk0.a;
        hg0 finalIo = hg0.h;
        finalIo.getClass();
        this.context = context;
        this.preferences = preferences;
        this.repository = repository;
        this.updateChecker = updateChecker;
        this.scheduler = finalIo;
    }
}
