// SuspendLambda and the coroutine intrinsics used here are internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Runs as a two-argument suspend block that subscribes action to stream once and completes with
 * Unit; variant is only carried into the copies made by create.
 */
class ActionRunner(
    private val stream: HostHandle,
    private val action: ActionHandle,
    completion: Continuation<Any?>?,
    private val variant: Int,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                result.throwOnFailure()
                // The label moves to 1 before subscribing, so a resume after this step goes to the
                // branch that only rethrows a failure.
                label = 1
                (stream as Subscriber).subscribe(action)
                Unit
            }

            1 -> {
                result.throwOnFailure()
                Unit
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ActionRunner(
            stream,
            action,
            completion as Continuation<Any?>,
            variant
        )
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        // Each invoke works on a fresh copy whose label starts at 0, so the same instance can be
        // invoked repeatedly without sharing step state.
        return (create(scope, completion) as ActionRunner).invokeSuspend(Result.success(Unit))
    }
}
