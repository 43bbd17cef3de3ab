/*
 * Maps a kind number to one new object. Repositories take their DAO from a database resolved in
 * the scope, and PreferenceStore takes the scope's SharedPreferences.
 */
package unnamed

import android.content.SharedPreferences
import com.androidvip.sysctlgui.data.db.ParamChangeHistoryDatabase
import com.androidvip.sysctlgui.data.db.ParamDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** The Koin definitions of the data module by kind: each builds its type from the scope. */
class DefinitionLambda(private val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Any kind outside 19 to 25 gives a ParamEditor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        19 -> SharedStore()
        20 -> PreferenceStore(scope.get<SharedPreferences>())
        // The second argument's type comes from the constructor's parameter and is resolved from
        // the scope.
        21 -> KernelParamRepository(scope.get<ParamDatabase>().paramDao(), scope.get())
        22 -> ParamChangeRepository(scope.get<ParamChangeHistoryDatabase>().historyDao())
        23 -> BackupRepository()
        24 -> ProfileRepository()
        25 -> TrackingRepository()
        else -> ParamEditor()
    }
}
