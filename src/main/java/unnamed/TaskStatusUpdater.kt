// SuspendLambda and the coroutine intrinsics used here are internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Builds a new ShellCommand from the current state's shell with enabled and up, then measures it
 * through the view model's updater. On success it swaps the command into the view model's state,
 * and any failure is logged and reported through dispatch instead of being thrown.
 */
class TaskStatusUpdater(
    private val viewModel: ParamEditViewModel,
    private val enabled: Boolean,
    private val up: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Keeps the built command across the suspension in measure, since step 1 has no other way to
     * get it back.
     */
    private var command: ShellCommand? = null

    private var scope: Any? = null

    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val command: ShellCommand?
        val outcome: Result<Long>
        when (label) {
            0 -> {
                result.throwOnFailure()
                val shell = (viewModel.state() as ParamEditState).shell
                command = ShellCommand.copyWith(shell, null, false, enabled, up, 15)
                // Errors thrown by measure, including a non-number result failing the casts, are
                // caught into a failed Result rather than escaping.
                outcome = try {
                    val updater = viewModel.updater
                    scope = null
                    this.command = command
                    label = 1
                    val measured = updater.measure(command, this)
                    // When measure suspends, the marker is returned and execution continues in
                    // step 1 with the value measure resumes with.
                    if (measured === CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                    Result.success((measured as Number).toLong())
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }

            1 -> {
                command = this.command
                outcome = try {
                    result.throwOnFailure()
                    // The measured number only decides success; a null resume value fails the cast
                    // and becomes a failed outcome.
                    Result.success((result.getOrNull() as Number).toLong())
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        if (outcome.isSuccess) {
            val stateFlow = viewModel.stateFlow
            // Retry until the state is swapped for a copy carrying the new command
            while (true) {
                // Each pass re-reads the state, so if another writer changed it between read and
                // compare, the copy is rebuilt from the newer state rather than overwriting it.
                val value = stateFlow.value
                if (stateFlow.compareAndSet(value, ParamEditState.copyWith(value as ParamEditState, command, false, 0, null, 14))) {
                    break
                }
            }
        }
        val error = outcome.exceptionOrNull()
        if (error != null) {
            Log.e("EditParamViewModel", "Failed to update tasker status", error)
            // After logging, the failure is surfaced to the UI as an action, and the coroutine
            // still completes with Unit.
            viewModel.dispatch(UiAction(21))
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val taskStatusUpdater = TaskStatusUpdater(
            viewModel,
            enabled,
            up,
            completion as Continuation<Any?>
        )
        taskStatusUpdater.scope = value
        return taskStatusUpdater
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(scope, completion) as TaskStatusUpdater).invokeSuspend(Result.success(Unit))
    }
}
