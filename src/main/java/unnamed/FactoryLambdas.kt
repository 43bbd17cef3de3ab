/*
 * Builds each graph object from a kind number, mostly with no arguments. Room databases and shared
 * preferences come from Koin's android context, and repositories resolve their dependencies
 * through scope.get.
 */
package unnamed

import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.room.Room
import com.androidvip.sysctlgui.data.db.ParamChangeHistoryDatabase
import com.androidvip.sysctlgui.data.db.ParamDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definitions of the app's modules by kind: each builds its type from the scope. */
class FactoryLambdas(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        13 -> ShellOptions()
        // The two databases are separate files, params.db and history.db.
        14 -> Room.databaseBuilder(scope.androidContext(), ParamDatabase::class.java, "params.db").build()
        15 -> Room.databaseBuilder(scope.androidContext(), ParamChangeHistoryDatabase::class.java, "history.db").build()
        16 -> PreferenceManager.getDefaultSharedPreferences(scope.androidContext())
        17 -> ScopeDefinition()
        18 -> Dispatcher()
        19 -> CommandHelper()
        20 -> DelegatingHolder(Delegate())
        // Kinds 22 and 23 build the same repository; scope.get throws if nothing provides a
        // requested type.
        22, 23 -> KernelParamRepository(scope.get<ParamDatabase>().paramDao(), scope.get())
        24 -> AppSettings()
        25 -> ThemeStore()
        // The last argument is built here from the context, not taken from the scope.
        26 -> SettingsStore(scope.androidContext(), scope.get<SharedPreferences>(), scope.get(), TaskerSupport(scope.androidContext()))
        else -> FavoritesRepo()
    }
}
