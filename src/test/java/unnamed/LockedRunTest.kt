/*
 * Checks runLockedWorker against a CacheWorker that starts out pending. While the request runs the
 * worker must be marked running, and afterwards the running and pending flags are cleared and
 * every parked continuation is settled. A success resumes the parked continuations, a thrown
 * failure cancels them and is rethrown, and a cancelled run cancels them with its own cause
 * message.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

class LockedRunTest {
    private val worker = CacheWorker().apply { isPending = true }
    private val listener = object : CacheListener {}
    private var settled = "waiting"

    // A request parked until the run ends
    private fun kotlinx.coroutines.CoroutineScope.park(): Job = launch(start = CoroutineStart.UNDISPATCHED) {
        try {
            suspendCancellableCoroutine<Unit> { worker.requests.pending += it }
            settled = "resumed"
        } catch (e: CancellationException) {
            settled = "cancelled: ${e.message}"
        }
    }

    private fun assertFlagsReset() {
        assertFalse(worker.isRunning)
        assertFalse(worker.isPending)
        assertTrue(worker.requests.pending.isEmpty())
    }

    @Test
    fun aSuccessfulRunResumesThePendingRequests() = runBlocking {
        var runningDuringWork = false
        val parked = park()
        // Inside coroutineScope anything the run launches has finished before the assertions.
        coroutineScope {
            runLockedWorker(worker, CacheRequest { runningDuringWork = worker.isRunning }, listener, 1)
        }
        parked.join()
        assertTrue(runningDuringWork)
        assertEquals("resumed", settled)
        assertFlagsReset()
    }

    @Test
    fun aFailedRunCancelsThePendingRequests() = runBlocking {
        val parked = park()
        val failure = runCatching {
            coroutineScope { runLockedWorker(worker, CacheRequest { throw IOException("no") }, listener, 0) }
        }.exceptionOrNull()
        parked.join()
        assertTrue(failure is IOException)
        assertTrue(settled.startsWith("cancelled"))
        assertFlagsReset()
    }

    @Test
    fun aCancelledRunCancelsThePendingRequestsWithItsCause() = runBlocking {
        val parked = park()
        val run = launch { runLockedWorker(worker, CacheRequest { awaitCancellation() }, listener, 0) }
        // yield lets the run start and suspend in awaitCancellation before it is cancelled.
        yield()
        run.cancel(CancellationException("stop"))
        run.join()
        parked.join()
        assertEquals("cancelled: stop", settled)
        assertFlagsReset()
    }
}
