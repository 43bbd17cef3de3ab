/*
 * SharedFlowCollector is a coroutine context element keyed by SharedFlowCollectorKey. Its collect
 * call suspends and never resumes normally. Each call registers a cancellation callback, swaps
 * itself in as the current waiting continuation and starts the SessionHost with the given body.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class SharedFlowCollector(
    val currentJob: AtomicReference<CancellableContinuation<*>?>,
    val sourceFlow: SessionHost
) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = SharedFlowCollectorKey

    // Never resumes normally; a newer call cancels the continuation that was waiting before it.
    suspend fun collect(bodyFunction: Function2<Any?, Any?, Any?>): Nothing =
        suspendCancellableCoroutine { continuation ->
            continuation.invokeOnCancellation(IndexedCallback(8, sourceFlow))
            // getAndSet swaps atomically, so only the newest continuation is stored and the one it
            // replaces is cancelled.
            currentJob.getAndSet(continuation)?.cancel(null)
            sourceFlow.start(bodyFunction)
        }
}
