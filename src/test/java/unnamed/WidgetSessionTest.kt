/*
 * Runs widget content through a SessionHost and a SessionManagerScope under Robolectric. The first
 * test has a widget collect its content through the SharedFlowCollector in its coroutine context.
 * It then launches two collectors on one session and reads the contents list, which records every
 * addition and the null left when a waiting provider is withdrawn. The second test checks that
 * StartupWorkerCollectJob starts one session per widget id, keyed "appWidget-" plus the id. A
 * second run sends that running session an UpdateEvent and does not start another.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.coroutineContext

/** The widget session's content: the session's collector, provideContent through it, newer content replacing older. */
@RunWith(RobolectricTestRunner::class)
class WidgetSessionTest {
    private val context = RuntimeEnvironment.getApplication()

    /** A widget whose content is the one given to it, provided through the session. */
    private class Widget(val content: Function2<Any?, Any?, Any?>) : WidgetContent() {
        override suspend fun provideGlance(context: Context, id: WidgetId) {
            // The !! throws NullPointerException unless the caller has put a SharedFlowCollector
            // into the coroutine context; ConfigCollectJob does this in the first test.
            coroutineContext[SharedFlowCollectorKey]!!.collect(content)
        }
    }

    @Test
    fun theSessionReceivesTheWidgetsContentAndANewerCollectCancelsTheOlder() = runBlocking {
        val session = SessionHost()
        val first: Function2<Any?, Any?, Any?> = { _, _ -> "first" }
        val second: Function2<Any?, Any?, Any?> = { _, _ -> "second" }
        // UNDISPATCHED runs the job until its first suspension before launch returns, so the
        // content is already in the session on the next line without a yield.
        val run = launch(start = CoroutineStart.UNDISPATCHED) { ConfigCollectJob(Widget(first), context, WidgetId(7)).invoke(session) }
        assertSame(first, session.contents.single())

        // a second provider in the same session replaces the waiting one, whose cancellation withdraws it
        val collector = SharedFlowCollector(java.util.concurrent.atomic.AtomicReference(), session)
        val older = launch(collector, start = CoroutineStart.UNDISPATCHED) { collector.collect(first) }
        val newer = launch(collector, start = CoroutineStart.UNDISPATCHED) { collector.collect(second) }
        // Lets the older collector finish being cancelled before the contents are read.
        yield()
        assertTrue(older.isCancelled)
        // The entries are, in order: first from the widget run, first again from the older
        // collector, null when its cancellation withdrew it, then second from the newer one.
        assertEquals(listOf(first, first, null, second), session.contents)
        // runBlocking waits for all its children, so the jobs still collecting must be cancelled
        // for the test to return.
        newer.cancel()
        run.cancel()
    }

    @Test
    fun startupCollectStartsOneSessionAndUpdatesARunningOne() = runBlocking {
        val manager = SessionManagerScope()
        val widget = Widget { _, _ -> null }
        StartupWorkerCollectJob(context, WidgetId(7), widget).invoke(manager)
        val session = manager.sessions[SessionKeys.forWidget(7)] as WidgetSession
        assertEquals("appWidget-7", session.key)
        // Starting a session sends it no event; only a run against a session that already exists
        // does.
        assertTrue(session.events.isEmpty())
        StartupWorkerCollectJob(context, WidgetId(7), widget).invoke(manager)
        assertSame(session, manager.sessions.values.single())
        assertSame(UpdateEvent, session.events.single())
        // A widget id that was never started has no session.
        assertNull(manager.sessions[SessionKeys.forWidget(8)])
    }
}
