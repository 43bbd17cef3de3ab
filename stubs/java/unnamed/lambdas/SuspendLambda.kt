// createFailure, the failure value a resumed body is given, is published but internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed.lambdas

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Stand-in for kotlin's SuspendLambda in the form the merged lambdas override it: create takes the
 * completion first, and invokeSuspend takes the resumed value or its failure. Resuming runs the body
 * again and hands its outcome to the completion unless it suspended. It has a package of its own,
 * so that the files importing the real one keep it.
 */
abstract class SuspendLambda(arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?>, java.io.Serializable {
    abstract fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.fold({ it }, { createFailure(it) }))
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (failure: Throwable) {
            Result.failure(failure)
        }
        // Calls the completion directly; kotlin's BaseContinuationImpl first releases the
        // intercepted continuation and walks nested frames in a loop.
        completion!!.resumeWith(outcome)
    }
}
