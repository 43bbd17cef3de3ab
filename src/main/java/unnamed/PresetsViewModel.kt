/*
 * Ties the presets export together. The view model launches the export body, and PresetsFileLambda
 * hands the parameters and the document's uri to PresetsRepository. The repository runs the write
 * through SysctlCoroutine with the app's content resolver. The outcome reaches the screen as a
 * PresetsState that PresetsStateUpdate builds and updateState applies.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** How the last export of the parameters ended. */
enum class ExportResult { SAVED, WRITE_FAILED, FAILED }

/** What the presets screen shows: how the last export ended, if there was one. */
data class PresetsState(val exportResult: ExportResult? = null)

/** The state after an export: kind 8 saved, 9 the file could not be written, 10 it failed before writing. */
class PresetsStateUpdate(private val viewModel: PresetsViewModel, private val kind: Int) : (PresetsState) -> PresetsState {
    /**
     * Any kind other than 8 or 9, for example 10 or 0, gives FAILED. Only exportResult changes.
     */
    override fun invoke(state: PresetsState) =
        state.copy(exportResult = when (kind) { 8 -> ExportResult.SAVED; 9 -> ExportResult.WRITE_FAILED; else -> ExportResult.FAILED })
}

/** The content resolver the export writes through. */
class ResolverHolder(@JvmField val resolver: ContentResolver)

/** Writes parameters as name=value lines to a document the user chose, through the content resolver. */
class PresetsRepository(private val context: Context) {
    /**
     * IO, the dispatcher suited to blocking writes through a document stream.
     */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * suspendCoroutineUninterceptedOrReturn hands the continuation straight to the body. The body
     * either returns its result at once or returns the suspension marker and resumes the caller
     * later.
     */
    suspend fun writePresetFile(params: List<ShellOutput>, uri: Uri, scope: CoroutineScope): Any? =
        suspendCoroutineUninterceptedOrReturn { SysctlCoroutine(params, ResolverHolder(context.contentResolver), uri, null, 4).invoke(scope, it) }
}

/** The body that writes the parameters to the document, on the repository's dispatcher. */
class PresetsFileLambda(private val params: Any?, private val repository: Any?, private val uri: Uri, completion: kotlin.coroutines.Continuation<*>?, private val variant: Int) :
    suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = (repository as PresetsRepository).writePresetFile(params as List<ShellOutput>, uri, scope)
}

/** The presets screen's view model: exports the stored parameters to a document. */
class PresetsViewModel(val paramsProvider: KernelParamRepository, val presetsRepository: PresetsRepository) : ViewModel() {
    /**
     * Starts with no export result, so nothing is shown until an export ends.
     */
    private val _state = MutableStateFlow(PresetsState())
    val state: StateFlow<PresetsState> = _state

    /**
     * update applies the function atomically to the current state.
     */
    fun updateState(update: PresetsStateUpdate) = _state.update(update)

    /** Exports the parameters to the document at uri. */
    fun export(uri: Uri?) {
        // The launch is cancelled when the view model is cleared, and a null uri is passed on
        // unchanged.
        viewModelScope.launch { SuspendActionLambda(this@PresetsViewModel, uri, 0).invoke(this) }
    }
}
