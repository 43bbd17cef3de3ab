package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.resume

/** Stand-in for the queue of requests parked until a run ends: resumed, or cancelled with a cause. */
class RequestQueue {
    val pending = mutableListOf<CancellableContinuation<Unit>>()

    fun resumeAll() {
        pending.forEach { it.resume(Unit) }
        pending.clear()
    }

    fun cancelAll(cause: CancellationException?) {
        pending.forEach { it.cancel(cause) }
        pending.clear()
    }
}
