@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.internal.resumeCancellableWith
import kotlin.coroutines.Continuation

/** Stand-in for kotlinx's resumeCancellableWith: dispatches the continuation, or resumes it when no dispatch is needed. */
object DispatchedContinuations {
    @JvmStatic
    fun resumeCancellableWith(continuation: Continuation<Unit>, value: Any?) =
        continuation.resumeCancellableWith(Result.success(value as Unit))
}
