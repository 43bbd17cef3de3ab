@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "DEPRECATION_ERROR")

package unnamed

import kotlinx.coroutines.DispatchException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Stand-in for kotlinx's thread-context install and restore, and its report of a failed dispatch. */
object ThreadContexts {
    /** A dispatcher that failed fails the coroutine and the caller with the dispatcher's error. */
    @JvmStatic
    fun dispatcherFailure(completion: Continuation<*>, e: Throwable) {
        val reported = if (e is DispatchException) e.cause else e
        completion.resumeWith(Result.failure(reported))
        throw reported
    }

    @JvmStatic
    fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? =
        kotlinx.coroutines.internal.updateThreadContext(context, countOrElement)

    @JvmStatic
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) =
        kotlinx.coroutines.internal.restoreThreadContext(context, oldState)
}
