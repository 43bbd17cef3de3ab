package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

/**
 * Runs the locked block for [worker] while marking it as running. Pending
 * requests are resumed on success and cancelled with the cancellation
 * cause (or `null`) once the run ends.
 */
suspend fun CoroutineScope.runLockedWorker(
    worker: CacheWorker,
    request: CacheRequest,
    listener: CacheListener,
    delayMillis: Long,
) {
    val job = coroutineContext.job
    var cancellation: CancellationException? = null
    try {
        worker.isRunning = true
        worker.lock.withLock(LockPriority.Default) {
            runLockedBlock(request, worker, listener, delayMillis, job)
        }
        worker.requests.resumeAll()
    } catch (e: CancellationException) {
        // Keep the cause so the finally block cancels pending requests with it; other failures and
        // success leave it null.
        cancellation = e
        throw e
    } finally {
        // Runs on every exit, so the flags reset even when the locked block throws.
        worker.isRunning = false
        worker.requests.cancelAll(cancellation)
        worker.isPending = false
    }
}
