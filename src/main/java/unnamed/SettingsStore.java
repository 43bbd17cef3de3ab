/*
 * Immutable holder of a Context, SharedPreferences, a ParamRepository, Tasker support and a
 * coroutine context, with no behaviour beyond storing them.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class SettingsStore {
    public final Context context;
    public final SharedPreferences preferences;
    public final ParamRepository repository;
    public final TaskerSupport taskerSupport;
    /**
     * Every instance holds Dispatchers.IO here, and the constructor offers no way to supply a
     * different context.
     */
    public final CoroutineContext scheduler;

    /**
     * scheduler is not a parameter and is always Dispatchers.IO. getClass() makes a null one fail here
     * rather than later.
     */
    public SettingsStore(Context context, SharedPreferences preferences, ParamRepository repository, TaskerSupport taskerSupport) {
        CoroutineDispatcher io = Dispatchers.getDefault();
        CoroutineDispatcher finalIo = Dispatchers.getIO();
        finalIo.getClass();
        this.context = context;
        this.preferences = preferences;
        this.repository = repository;
        this.taskerSupport = taskerSupport;
        this.scheduler = finalIo;
    }
}
