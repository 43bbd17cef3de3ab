/*
 * Checks the MaterialHelpers coroutine builders against kotlinx.coroutines itself. withContext is
 * called through an adapter that hands over the current continuation. The launch, async and
 * runBlocking variants are checked for start mode, default-argument masks, returned values and
 * rethrown failures. emitAll is checked for draining a channel and, when consuming, cancelling it
 * on failure.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The coroutine builders and emitAll over kotlinx.coroutines' own machinery. */
class CoroutineBuildersTest {
    /**
     * Passes the current continuation to MaterialHelpers.withContext, so the tests can call it
     * like the library's suspending withContext.
     */
    private suspend fun withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { MaterialHelpers.withContext(context, block, it) }

    @Test
    fun withContextRunsHereOrOnTheOtherDispatcherAndRefusesACancelledCaller() = runBlocking {
        val caller = Thread.currentThread()
        // An empty context keeps the body on the calling thread.
        assertSame(caller, withContext(EmptyCoroutineContext) { Thread.currentThread() })
        assertEquals("named", withContext(CoroutineName("named")) { coroutineContext[CoroutineName]!!.name })
        // On Dispatchers.IO, the thread after yield differs from the runBlocking thread.
        val worker = withContext(Dispatchers.IO) { yield(); Thread.currentThread() }
        assertNotEquals(caller, worker)
        assertEquals(7, withContext(Dispatchers.Default) { 7 })

        var ran = false
        // The continuation's context holds a Job that is already cancelled, so withContext must
        // throw before it runs the block, which leaves ran false.
        val cancelled = Continuation<Any?>(Job().apply { cancel() }) {}
        assertThrows(CancellationException::class.java) {
            MaterialHelpers.withContext(EmptyCoroutineContext, { ran = true }, cancelled)
        }
        assertFalse(ran)
    }

    @Test
    fun launchStartsUnlessLazyAndTheDefaultsFollowTheMask() = runBlocking {
        coroutineScope {
            var runs = 0
            // A LAZY launch does not run even after yield, and is not active until start() is
            // called.
            val lazy = MaterialHelpers.launch(this, EmptyCoroutineContext, CoroutineStart.LAZY) { runs++ }
            yield()
            assertEquals(0, runs)
            assertFalse(lazy.isActive)
            lazy.start()
            lazy.join()
            assertEquals(1, runs)
            // DEFAULT starts at once; join waits for it to finish.
            MaterialHelpers.launch(this, EmptyCoroutineContext, CoroutineStart.DEFAULT) { runs++ }.join()
            assertEquals(2, runs)

            // mask 3: the given context and start are replaced by the defaults
            var name: String? = "unset"
            val job = MaterialHelpers.launchDefault(this, CoroutineName("given"), CoroutineStart.LAZY, { name = coroutineContext[CoroutineName]?.name }, 3)
            job.join()
            assertEquals(null, name)
            // Mask 1 replaces only the context. The name is gone, so the block returns "empty".
            // Mask 0 keeps every argument and returns 2.
            val deferred = MaterialHelpers.asyncDefault(this, CoroutineName("given"), { coroutineContext[CoroutineName]?.name ?: "empty" }, 1)
            assertEquals("empty", deferred.await())
            assertEquals(2, MaterialHelpers.asyncDefault(this, EmptyCoroutineContext, { 2 }, 0).await())
        }
    }

    @Test
    fun runBlockingReturnsTheValueOrRethrowsTheFailure() {
        // The value comes back even after the block suspends at yield, and also when running on
        // the IO dispatcher.
        assertEquals(42, MaterialHelpers.runBlocking(EmptyCoroutineContext) { yield(); 42 })
        assertEquals(5, MaterialHelpers.runBlocking(Dispatchers.IO) { 5 })
        // The failure is rethrown with its own type and message, not wrapped.
        val error = assertThrows(IllegalStateException::class.java) {
            MaterialHelpers.runBlocking(EmptyCoroutineContext) { throw IllegalStateException("x") }
        }
        assertEquals("x", error.message)
    }

    @Test
    fun emitAllEmitsTheChannelAndCancelsItWhenConsuming() = runBlocking {
        val seen = mutableListOf<Any?>()
        // Two buffered items and then close, so emitAll ends after emitting 1 and 2.
        val channel = Channel<Any?>(2).apply { trySend(1); trySend(2); close() }
        MaterialHelpers.emitAll(FlowCollector { seen += it }, channel, true)
        assertEquals(listOf<Any?>(1, 2), seen)

        val untouched = Channel<Any?>(1).apply { trySend(1) }
        val failure = IllegalStateException("failed")
        // The collector's failure comes out unchanged, and the channel's one item is still there
        // to receive afterwards.
        assertSame(failure, runCatching { MaterialHelpers.emitAll(ThrowingCollector(failure), untouched, true) }.exceptionOrNull())
        assertEquals(1, untouched.tryReceive().getOrNull())

        // The collector throws on the first item. With consume true the channel is cancelled, so
        // it is closed for receiving.
        val failing = Channel<Any?>(2).apply { trySend(1); trySend(2) }
        runCatching { MaterialHelpers.emitAll(FlowCollector { throw failure }, failing, true) }
        assertTrue(failing.isClosedForReceive)
        val kept = Channel<Any?>(2).apply { trySend(1); trySend(2) }
        // With consume false the channel stays open. Item 1 was taken before the throw, so item 2
        // is the one left.
        runCatching { MaterialHelpers.emitAll(FlowCollector { throw failure }, kept, false) }
        assertEquals(2, kept.tryReceive().getOrNull())
    }
}
