/*
 * Runs SuspendActionLambda's bodies against small collaborators built here, with the trailing
 * integer picking the body and the same number used wherever the same body is tested. The bodies
 * cover completing a deferred, running hooks around an action, collecting a state flow and a flow
 * into sinks, cancelling side work, copying state into a holder, syncing triggers in a
 * transaction, delivering a delayed event, and turning window layout callbacks into a flow. Each
 * test creates its own collaborators.
 */
package unnamed

import android.app.Activity
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.util.concurrent.Executor

/** SuspendActionLambda's library bodies that compute from their input. */
@RunWith(RobolectricTestRunner::class)
class SuspendActionLambdaTest {
    @Test
    fun aBlocksResultOrFailureCompletesTheDeferred() = runBlocking {
        val done = CompletableDeferred<Any?>()
        val answer: suspend (Any?) -> Any? = { 42 }
        val failing: suspend (Any?) -> Any? = { throw IOException("disk") }
        // The block's result completes the deferred. A thrown exception instead completes it
        // exceptionally, while invoke itself returns Unit rather than rethrowing.
        SuspendActionLambda(done, answer, 2).invoke(null)
        assertEquals(42, done.await())
        val failed = CompletableDeferred<Any?>()
        assertEquals(Unit, SuspendActionLambda(failed, failing, 2).invoke(null))
        assertEquals("disk", failed.getCompletionExceptionOrNull()!!.message)
    }

    @Test
    fun hooksRunAroundTheActionAndFinishEvenWhenItFails() = runBlocking {
        val order = ArrayList<String>()
        // The first lambda runs before the action and the second after it.
        val task = CallbackTask({ order.add("start") }, { order.add("finish") })
        val failing = object : TaskAction {
            override suspend fun execute(task: CallbackTask) {
                order.add("execute")
                throw IllegalStateException("stop")
            }
        }
        // assertThrows takes a non-suspending block, hence the inner runBlocking. The exception
        // still escapes, but only after finish has run.
        assertThrows(IllegalStateException::class.java) { runBlocking { SuspendActionLambda(task, failing, 9).invoke(null) } }
        assertEquals(listOf("start", "execute", "finish"), order)
    }

    @Test
    fun aStatesValuesAndAFlowReachTheirSinks() = runBlocking {
        val state = MutableStateFlow<Any?>(1)
        val seen = ArrayList<Any?>()
        // Unconfined runs the collector inline, so each assignment is seen before the next
        // statement. The separate Job lets the endless collection be cancelled at the end.
        val scope = CoroutineScope(Dispatchers.Unconfined + Job())
        scope.launch { SuspendActionLambda(null, state, ValueSink { seen.add(it) }, 5).invoke(this) }
        state.value = 2
        // A StateFlow skips a value equal to the current one, so the repeated 2 is seen only once.
        state.value = 2
        assertEquals(listOf<Any?>(1, 2), seen)
        val producer = object : ProducedValueScope {
            override var value: Any? = null
        }
        // The flow is collected into producer.value, which keeps the last item, "b" after "a". The
        // same holds when the context carries another dispatcher.
        SuspendActionLambda(null, kotlin.coroutines.EmptyCoroutineContext, flowOf("a", "b"), 6).invoke(producer)
        assertEquals("b", producer.value)
        SuspendActionLambda(null, Dispatchers.Default, flowOf("c"), 6).invoke(producer)
        assertEquals("c", producer.value)
        scope.coroutineContext[Job]!!.cancel()
    }

    @Test
    fun theWorkStartedBesideTheBlockIsCancelledAfterIt() = runBlocking {
        val side = CompletableDeferred<Unit>()
        val block: suspend (Any?) -> Any? = { "done" }
        val outer = CoroutineScope(Dispatchers.Unconfined)
        // The side job waits forever and completes side only when cancelled, so side.await()
        // returns only if the body cancels that job after the block returns "done".
        val result = SuspendActionLambda(null, block, JobTarget { try { awaitCancellation() } finally { side.complete(Unit) } }, 10).invoke(outer)
        assertEquals("done", result)
        side.await()
    }

    @Test
    fun anUpdateCopiesTheStateAndCompletesTheWaitingResultOnce() = runBlocking {
        val holder = StateHolder(Source("v1"))
        val waiting = CompletableDeferred<Any?>()
        holder.pendingResult = waiting
        SuspendActionLambda(holder, 11).invoke(null)
        // The source value is copied into lastValue and handed to the waiting deferred, and
        // pendingResult is cleared so the result completes only once.
        assertEquals(listOf<Any?>("v1", "v1", null), listOf(holder.lastValue, waiting.await(), holder.pendingResult))
    }

    @Test
    fun triggersSyncInAnImmediateTransactionUnlessOneIsOpen() = runBlocking {
        // ":memory:" gives this test a fresh private database.
        val connection = AndroidSQLiteDriver().open(":memory:")
        val observer = TableObserver(connection)
        val synced = ArrayList<String>()
        val handler = object : EntryHandler {
            override fun startTracking(input: QueryInput, table: String) {
                synced.add("+$table:" + input.connection.inTransaction())
            }

            override fun stopTracking(input: QueryInput, table: String) {
                synced.add("-$table")
            }
        }
        val entries = arrayOf(Entry("params", EntryValue(true)), Entry("history", EntryValue(false)))
        // An entry flagged true starts tracking and one flagged false stops it. The start runs
        // inside a transaction the body opened, and the result is true.
        assertEquals(true, SuspendActionLambda(entries, handler, 12).invoke(observer))
        assertEquals(listOf("+params:true", "-history"), synced)
        assertFalse(connection.inTransaction())
        // With a transaction already open, the body returns false and the handler gets no calls.
        connection.execSQL("BEGIN")
        assertEquals(false, SuspendActionLambda(entries, handler, 12).invoke(observer))
        assertEquals(2, synced.size)
        connection.close()
    }

    @Test
    fun aPendingEventIsDeliveredAfterTheDelayUnlessTheFlagIsSet() = runBlocking {
        val delivered = ArrayList<PendingEvent>()
        val event = PendingEvent("tap")
        val flag = object : FlagState {
            override var value: Any? = true
        }
        // While the flag is true the event is dropped. Once it is false, the event is delivered.
        SuspendActionLambda({ e: PendingEvent -> delivered.add(e) }, event, flag, 13).invoke(null)
        assertTrue(delivered.isEmpty())
        flag.value = false
        SuspendActionLambda({ e: PendingEvent -> delivered.add(e) }, event, flag, 13).invoke(null)
        assertEquals(listOf(event), delivered)
    }

    @Test
    fun windowLayoutsFlowWhileRegisteredAndTheCallbackIsRemovedOnClose() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        var registered: ChannelConsumer? = null
        val backend = object : LayoutBackend {
            override fun registerCallback(activity: Activity, executor: Executor, consumer: ChannelConsumer) {
                registered = consumer
                // Delivery goes through the executor the body hands over. first() takes the first
                // layout and ends collection, and closing the flow must unregister the consumer.
                executor.execute { consumer.accept("folded") }
            }

            override fun unregisterCallback(consumer: ChannelConsumer) {
                registered = null
            }
        }
        val tracker = StateTracker(backend, null)
        @Suppress("UNCHECKED_CAST")
        val layouts = callbackFlow<Any?> { SuspendActionLambda(tracker, activity, 14).invoke(this as ProducerScope<Any?>) }
        assertEquals("folded", layouts.first())
        assertNull(registered)
    }
}
