/*
 * Holds the edit screen's state type with its mask-based copy, the action types the view model
 * sends once each, and two repository helpers. The reader fetches a live value under a stored
 * preference. The updater stores a parameter and returns its row id, and measure runs save under a
 * continuation the caller supplies.
 */
package unnamed

import android.text.InputType
import kotlin.coroutines.Continuation

/*
 * The edit-parameter screen's state, actions and the helpers its view model reads and writes
 * through.
 */

/** What the edit screen shows: the parameter, whether Tasker is there, the value's input type, the documentation. */
data class ParamEditState(
    val param: ShellCommand,
    val taskerAvailable: Boolean = false,
    val valueInputType: Int = InputType.TYPE_CLASS_TEXT,
    val documentation: ParamDocumentation? = null,
) {
    /**
     * Another name for param; reading shell always gives the same object as param.
     */
    val shell: ShellCommand
        get() = param

    /**
     * Example for copyWith: mask 14 (2+4+8) keeps taskerAvailable, valueInputType and
     * documentation from state and takes param from shell, which must then be non-null or !!
     * throws; mask 15 returns a copy equal to state.
     */
    companion object {
        /** A copy as kotlin's copy with defaults gives it: a set mask bit k keeps field k (param, taskerAvailable, valueInputType, documentation). */
        @JvmStatic
        fun copyWith(state: ParamEditState, shell: ShellCommand?, taskerAvailable: Boolean, valueInputType: Int, documentation: ParamDocumentation?, mask: Int) =
            ParamEditState(
                if (mask and 1 != 0) state.param else shell!!,
                if (mask and 2 != 0) state.taskerAvailable else taskerAvailable,
                if (mask and 4 != 0) state.valueInputType else valueInputType,
                if (mask and 8 != 0) state.documentation else documentation,
            )
    }
}

/** The screen opens the parameter's online documentation at url. */
data class OpenDocumentationAction(val url: String)

/** The applied action: the value the change replaced, null when there is nothing to undo. */
data class ParamAppliedAction(val previousValue: String?)

/** An error the edit screen shows. */
data class ErrorMessageAction(val message: String)

/** A one-shot action of the edit screen by kind (21: the Tasker list could not be saved). */
data class UiAction(val kind: Int)

/** Reads a parameter's live value through the repository, with the user's busybox setting. */
class GetParamValueUseCase(val repository: KernelParamRepository, val appPrefs: PreferenceStore) {
    /**
     * use_busybox counts as false when unset; the result is null whenever getParam returns null.
     */
    suspend fun read(name: String): ShellOutput? = repository.getParam(name, appPrefs.prefs.getBoolean("use_busybox", false))
}

/** Saves a parameter's Tasker flag and list; measure gives the stored id. */
class ParamUpdater(private val repository: KernelParamRepository) {
    /**
     * A null command throws at !!; otherwise it is converted to a row, and the id saveParam
     * returns comes back.
     */
    private suspend fun save(command: ShellCommand?): Long = repository.saveParam(command!!.toOutput())

    /** save, called with its continuation. */
    @Suppress("UNCHECKED_CAST")
    fun measure(command: ShellCommand?, continuation: Continuation<Any?>): Any? =
        (::save as Function2<Any?, Any?, Any?>).invoke(command, continuation)
}
