/*
 * Drives SuspendTask bodies by calling invoke with the test coroutine's own continuation, as
 * compiled suspend code would, and checks the side effects each one leaves. Each case builds a
 * SuspendTask around its collaborators: a screen model's update stream, a channel of animation
 * targets, a mutator mutex, or a widget session manager. It runs the task once through run, then
 * pushes inputs and asserts on counters, Sources and the shadow toast. Scopes on
 * Dispatchers.Unconfined let a launched collector react inline to each emission, so the assertions
 * right after tryEmit or send already see the result. Each such scope is cancelled at the end so
 * its collector stops.
 */
package unnamed

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** SuspendTask's bodies: a screen's effect collector, and the library bodies that compute from their input. */
@RunWith(RobolectricTestRunner::class)
class SuspendTaskTest {
    private val context = org.robolectric.RuntimeEnvironment.getApplication()

    /** Runs the task as its caller does: invoke with the receiver and this coroutine's continuation. */
    private suspend fun run(task: (Continuation) -> SuspendTask, receiver: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { task(it).invoke(receiver, it) }

    /**
     * Wraps a counter bump as a Callback; create returns whatever block returns, here Unit, so
     * only the side effect counts.
     */
    private fun callback(block: () -> Unit) = object : Callback {
        override fun create(): Any = block()
    }

    @Test
    fun aScreensEffectCollectorTakesItsStoresUpdatesIntoItsState() {
        val model = ScreenModel(emptyList())
        var asked = 0
        var turnedOn = 0
        val granted = Source(false)
        val notifying = Source(false)
        val scope = CoroutineScope(Dispatchers.Unconfined + Job())
        // The task gets the launched coroutine's continuation. On the unconfined dispatcher the
        // collector starts and suspends on the update stream before launch returns, so the emits
        // below reach it in order.
        scope.launch { run({ SuspendTask(model, callback { asked++ }, context, callback { turnedOn++ }, granted, notifying, it) }, this) }
        // granted is still false, so this first request goes to the ask callback.
        model.store.updates.tryEmit(NotificationPermissionRequest.INSTANCE)
        granted.value = true
        // With granted now true, a second request does not ask again, so asked stays at 1.
        model.store.updates.tryEmit(NotificationPermissionRequest.INSTANCE)
        model.store.updates.tryEmit(NotificationsEnabled.INSTANCE)
        model.store.updates.tryEmit(ToastEvent("Saved"))
        // After two requests, one enable and one toast, asked and turnedOn are 1 each and
        // notifying has been switched on.
        assertEquals(listOf(1, 1, true), listOf(asked, turnedOn, notifying.value))
        assertEquals("Saved", ShadowToast.getTextOfLatestToast())
        // Cancelling the scope's Job ends the collector, which would otherwise stay suspended on
        // the stream.
        scope.cancel()
    }

    @Test
    fun animationTargetsPreferTheNewestQueuedValue() = runBlocking {
        // Unlimited capacity lets both sends finish before any collector exists.
        val channel = Channel<Any?>(Channel.UNLIMITED)
        channel.send(0.5f)
        channel.send(1.0f)
        val handler = TargetHandler(0f)
        val finished = ArrayList<Any?>()
        val scope = CoroutineScope(Dispatchers.Unconfined + Job())
        // The second Source holds a lambda that records each value passed to it, so finished shows
        // which targets completed.
        scope.launch { run({ SuspendTask(channel, handler, Source("spec"), Source({ value: Any? -> finished.add(value) }), it) }, this) }
        // With 0.5 and 1.0 already queued, only the newest, 1.0, becomes a target, and 0.5 is
        // skipped.
        assertEquals(listOf<Any?>(1.0f), handler.targets)
        channel.send(0.25f)
        // Sending 0.25 to the waiting unconfined collector runs it inline, so finished holds 1.0
        // then 0.25 by the time send returns.
        assertEquals(listOf<Any?>(1.0f, 0.25f), finished)
        scope.cancel()
    }

    @Test
    fun theMutatorMutexInterruptsTheOlderMutatorAndClearsItsClaim() = runBlocking {
        val mutex = MutatorMutex()
        // An older mutator already holds the claim, with its own Job.
        val older = Mutator(Job())
        mutex.currentMutator.set(older)
        @Suppress("UNCHECKED_CAST")
        val answer = { value: suspend () -> Any? -> value as Function1<Any?, Any?> }
        val scope = CoroutineScope(coroutineContext)
        // Running the block under the mutex returns its 42. It also cancels the older mutator's
        // Job, clears currentMutator and unlocks the mutex, as the next lines check.
        assertEquals(42, run({ SuspendTask(mutex, answer { 42 }, it) }, scope))
        assertTrue(older.job.isCancelled)
        assertEquals(null, mutex.currentMutator.get())
        assertFalse(mutex.mutex.isLocked)
        // A failing block propagates its IllegalStateException out of the nested runBlocking. The
        // claim and the lock are still released, as the line below checks.
        assertThrows(IllegalStateException::class.java) { runBlocking { run({ SuspendTask(mutex, answer { error("boom") }, it) }, scope) } }
        assertEquals(listOf(null, false), listOf(mutex.currentMutator.get(), mutex.mutex.isLocked))
    }

    @Test
    fun aWidgetSessionStartsOnceAndItsRecompositionErrorCancelsTheScope() = runBlocking {
        val widget = object : WidgetContent() {
            override suspend fun provideGlance(context: android.content.Context, id: WidgetId) = Unit
        }
        val manager = SessionManagerScope()
        val seen = ArrayList<Any?>()
        // Records the session passed as the second argument.
        val block = object : Function3<Any?, Any?, Any?, Any?> {
            override fun invoke(scope: Any?, session: Any?, continuation: Any?): Any? = seen.add(session)
        }
        // Starting twice for widget id 7 leaves one session, under the key appWidget-7, and hands
        // the block the same object both times.
        repeat(2) { run({ SuspendTask(context, WidgetId(7), widget, Bundle(), block, it, 2) }, manager) }
        assertEquals(setOf("appWidget-7"), manager.sessions.keys)
        assertSame(seen[0], seen[1])

        val session = seen[0] as WidgetSession
        // A separate scope with its own Job, so cancelling it leaves runBlocking's scope running.
        val recomposing = CoroutineScope(Job())
        val boom = IllegalStateException("boom")
        // A recomposer that throws records its error on the session and cancels the recomposing
        // scope.
        run({ SuspendTask(Composition(), session, context, Recomposer { throw boom }, recomposing, it) }, recomposing)
        assertEquals(listOf<Throwable>(boom), session.compositionErrors)
        assertFalse(recomposing.isActive)
        // a cancelled recomposer ends quietly
        run({ SuspendTask(Composition(), session, context, Recomposer { throw kotlinx.coroutines.CancellationException() }, recomposing, it) }, recomposing)
        // The CancellationException was not recorded, so the list still holds only boom.
        assertEquals(1, session.compositionErrors.size)
    }
}
