/*
 * Applies a new kernel parameter value in a coroutine on the given scope and reports the outcome
 * through emitted actions. The live value is read before the command is applied and cached. A
 * failure in any of these steps becomes a user-facing error message, while success updates state,
 * refreshes parameters and records the change.
 */
package unnamed

import android.util.Log
import com.androidvip.sysctlgui.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private const val TAG = "EditParamViewModel"

fun EditParamViewModel.paramChange(
    command: ShellCommand,
    newValue: String,
    onBootEnabled: Boolean,
    scope: CoroutineScope
) {
    scope.launch {
        val updatedCommand = command.copy(value = newValue)

        var actualParamValueAfter = command.value

        runCatching {
            // Read the value currently active in the kernel, falling back to the known one
            actualParamValueAfter = getParamValueUseCase.repository.getParam(
                command.name,
                getParamValueUseCase.appPrefs.prefs.getBoolean("use_busybox", false)
            )?.value ?: command.value
            // Runs after the read, so actualParamValueAfter holds the value from before this
            // change; a throw here skips the cache update.
            applyCommandUseCase(updatedCommand)
            updateParamCacheUseCase(updatedCommand)
        }.onSuccess {
            _state.update { state ->
                state.copy(param = updatedCommand)
            }
            previousValue = actualParamValueAfter
            refreshParamsUseCase()

            // Example: a kernel already at "1" with newValue "1" skips writing a record.
            val wasAlreadyApplied = actualParamValueAfter == newValue

            // Only a real change is recorded; an unchanged value counts as recorded
            val changeRecorded = wasAlreadyApplied || runCatching {
                updateParamUseCase(
                    command.name,
                    command.path,
                    actualParamValueAfter,
                    newValue
                )
            }.onFailure {
                Log.e(TAG, "Failed to record parameter change", it)
            }.isSuccess

            // A failed record emits paramAppliedAction(); otherwise the old value is offered only
            // when onBootEnabled is false.
            if (!changeRecorded) {
                emit { paramAppliedAction() }
            } else if (!onBootEnabled) {
                emit { ParamAppliedAction(actualParamValueAfter) }
            }
        }.onFailure {
            Log.e(TAG, "Failed to apply param", it)

            val errorMsg = when (it) {
                is BlankValueException -> stringProvider(R.string.apply_error_blank_values)
                is CommitModeException -> stringProvider(R.string.apply_error_commit_mode)
                is ValueRejectedException -> stringProvider(R.string.apply_error_value_rejected)
                else -> it.message.orEmpty().ifBlank {
                    stringProvider(R.string.apply_error_command_execution_failed)
                }
            }

            emit { ErrorMessageAction(errorMsg) }
        }
    }
}
