/*
 * Checks the hand-written continuation frames: each owner parks its suspending call in a pending
 * continuation, and resuming that frame with a value re-enters the owner, which returns the value.
 * The resumed helper drives this: it starts the call undispatched, resumes the parked frame, and
 * then awaits the call's result. The second test checks which cause AwaitContinuation picks when
 * cancelling, and the third runs suspend lambda classes through launch and checks their single
 * side effect.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Each frame parks a call and, resumed, re-enters its owner, which returns the value the frame saved. */
class ContinuationFramesTest {
    /**
     * Values delivered to the outer caller. getOrThrow rethrows a failed result, so a failure
     * would end the test rather than be recorded.
     */
    private val results = mutableListOf<Any?>()
    /**
     * Outer continuation with an empty context, for frames that are resumed by hand outside any
     * coroutine.
     */
    private val caller = object : Continuation<Any?> {
        override val context = EmptyCoroutineContext
        override fun resumeWith(result: Result<Any?>) {
            results += result.getOrThrow()
        }
    }

    // Calls the owner from a coroutine, then resumes the frame the call parked with value.
    private suspend fun CoroutineScope.resumed(value: Any?, pending: () -> Continuation<Any?>, call: suspend () -> Any?): Any? {
        // UNDISPATCHED runs call() on this thread up to its first suspension, so pending is set
        // before the next line reads it.
        val result = async(start = CoroutineStart.UNDISPATCHED) { call() }
        // Resuming the parked frame re-enters the owner, which returns this value as the call's
        // result, and await collects it.
        pending().resumeWith(Result.success(value))
        return result.await()
    }

    @Test
    fun framesResumeTheirOwnersWithTheSavedInput() = runBlocking {
        val flowOperator = FlowOperator()
        assertEquals("a", resumed("a", { flowOperator.pending }) { flowOperator.process("in") })
        val stateStore = StateStore()
        assertEquals("b", resumed("b", { stateStore.pending }) { stateStore.execute(1, 2) })
        val collector = SuspendCollector()
        assertEquals("c", resumed("c", { collector.pending }) { collector.collect("in") })
        val coroutine = Coroutine()
        assertEquals("d", resumed("d", { coroutine.pending }) { coroutine.run(true, null) })
        // SuspendHelpers.run takes its continuation as an argument.
        // suspendCoroutineUninterceptedOrReturn supplies the current one, and the frame it parks
        // is the shared SuspendHelpers.pending.
        assertEquals("e", resumed("e", { SuspendHelpers.pending }) {
            suspendCoroutineUninterceptedOrReturn { SuspendHelpers.run(1, 2, 3, it) }
        })

        // The suspend function object reads the value its frame saved
        val frame = ResumableContinuation(CompiledSuspendFunction { _, resumed -> (resumed as ResumableContinuation).value }, caller)
        frame.resumeWith(Result.success("f"))
        assertEquals(listOf<Any?>("f"), results)
    }

    @Test
    fun awaitPrefersTheAwaitedJobsOwnFailure() {
        val awaited = CompletableState()
        val parent = CompletableState()
        val await = AwaitContinuation(caller, awaited)
        val failure = IOException("awaited failed")
        // A failed awaited job gives its own exception as the cause, not one derived from the
        // parent.
        awaited.state = CompletedFailure(failure)
        assertSame(failure, await.getCancelCause(parent))
        // A completed value that is itself a Throwable is also returned as the cause.
        awaited.state = CompletedValue(failure)
        assertSame(failure, await.getCancelCause(parent))
        // With no failure to report, a new CancellationException is built, so only its class can
        // be checked.
        awaited.state = CompletedValue(null)
        assertEquals(CancellationException::class.java, await.getCancelCause(parent).javaClass)
        assertEquals("AwaitContinuation", await.debugName)
    }

    @Test
    fun suspendLambdasRunTheirBodyOnce() = runBlocking {
        val subscribed = mutableListOf<ActionHandle>()
        // One object acts as both the host and the subscriber, so ActionRunner's subscribe call
        // can be recorded.
        val stream = object : HostHandle, Subscriber {
            override fun subscribe(action: ActionHandle) {
                subscribed += action
            }
        }
        val action = object : ActionHandle {}
        @Suppress("UNCHECKED_CAST")
        launch(block = ActionRunner(stream, action, null, 0) as suspend CoroutineScope.() -> Unit).join()
        assertEquals(listOf(action), subscribed)

        // produceState: the producer writes the state through its scope
        val state = object : MutableHolder {
            private var value: Any? = null
            override fun getValue() = value
            override fun setValue(value: Any?) {
                this.value = value
            }
        }
        val producer: suspend ContextualState.() -> Unit = { value = 42 }
        @Suppress("UNCHECKED_CAST")
        val flowCollector = FlowCollector(producer as kotlin.jvm.functions.Function2<ContextualState, Continuation<Any?>, Any?>, state, null, 0)
        @Suppress("UNCHECKED_CAST")
        launch(block = flowCollector as suspend CoroutineScope.() -> Unit).join()
        assertEquals(42, state.value)
    }
}
