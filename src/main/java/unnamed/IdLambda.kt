/*
 * A Koin definition factory whose kind picks the object to build. Dependencies come from the
 * scope, so each one must already be defined there when its kind is resolved.
 */
package unnamed

import com.androidvip.sysctlgui.data.db.ParamChangeHistoryDatabase
import com.androidvip.sysctlgui.data.db.ParamDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definitions of the app's preferences, shell and use cases by kind: each builds its type from the scope. */
class IdLambda(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Any kind outside 1 to 17, for example 0 or 18, falls through to else and builds a
     * SearchHelper.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        1 -> PreferencesWrapper(scope.get())
        2 -> ShellExecutor()
        3 -> CommandRunner()
        4 -> DurationLogger()
        5 -> ChannelFlags()
        6 -> ParamLoader()
        7 -> ParamRepository()
        // Kinds 8 and 9 take the DAO from the matching Room database defined in the scope.
        8 -> scope.get<ParamDatabase>().paramDao()
        9 -> scope.get<ParamChangeHistoryDatabase>().historyDao()
        10 -> ConfigLoader()
        11 -> SysctlCommitter(scope.get<ShellExecutor>(), scope.get<PreferencesWrapper>())
        12 -> ProfileRepo()
        13 -> ParamMapper()
        // Kinds 14 and 15 get the instance registered under the DbHolder-named qualifier, not an
        // unqualified one.
        14 -> ParamUpdater(scope.get(qualifier = org.koin.core.qualifier.named<DbHolder>()))
        15 -> ParamRemover(scope.get(qualifier = org.koin.core.qualifier.named<DbHolder>()))
        16 -> SettingsLoader(scope.get())
        17 -> ParamIndex()
        else -> SearchHelper()
    }
}
