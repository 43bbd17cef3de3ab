package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/** Stand-in for the body of a locked run: after delayMillis it does the request's work. */
suspend fun runLockedBlock(request: CacheRequest, worker: CacheWorker, listener: CacheListener, delayMillis: Long, job: Job) {
    delay(delayMillis)
    request.work()
}
