/*
 * Checks the small coroutine task classes: running a task, passing a scope and interval to a
 * sampler, picking a task by variant, and publishing status only when the lifecycle allows it. It
 * also checks the delay condition, and draining slots along a linked chain while a shared cursor
 * is moved. The last test checks the atomic slot updater, which swaps a field only when it still
 * holds the expected object. Every test records its effects in the shared log.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class CoroutineTasksTest {
    private val log = mutableListOf<String>()
    /**
     * Shared task whose only effect is appending "run" to the log.
     */
    private val task = object : TaskSource {
        override suspend fun run() {
            log += "run"
        }
    }

    @Test
    fun aTaskRunsInItsOwnCoroutine() = runBlocking {
        // coroutineScope returns only after all of its children finish, so the log is checked
        // after the task has completed.
        coroutineScope { runCoroutineTask(task) }
        assertEquals(listOf("run"), log)
    }

    @Test
    fun samplingHandsTheScopeAndThePeriodOn() = runBlocking {
        val owner = object : SampleOwner {
            // The sampler must receive the runBlocking scope itself and the interval built from
            // 250.
            override suspend fun sampler(scope: CoroutineScope, interval: Interval) {
                assertSame(this@runBlocking, scope)
                log += "every ${interval.millis}"
            }
        }
        SamplingCoroutine(owner, 250).run(this)
        assertEquals(listOf("every 250"), log)
    }

    @Test
    fun theVariantPicksTheTask() = runBlocking {
        val owner = TaskOwner({ log += "primary" }, { log += "secondary" })
        // Variant 0 runs the first lambda and variant 1 the second.
        BranchingCoroutine(owner, 0).invoke(this)
        BranchingCoroutine(owner, 1).invoke(this)
        assertEquals(listOf("primary", "secondary"), log)
    }

    @Test
    fun statusIsPublishedOnlyWhileActiveWithAListener() = runBlocking {
        // The listener records the timestamp of each published status. Only the second call, when
        // the lifecycle is active and the listener is set, should publish.
        val lifecycle = Lifecycle(active = false, listener = { snapshot, timestamp ->
            assertSame(task, snapshot)
            log += "status at $timestamp"
        })
        val update = StatusUpdateCoroutine(lifecycle)
        update.invoke(task, Interval(10))
        lifecycle.active = true
        update.invoke(task, Interval(20))
        lifecycle.listener = null
        update.invoke(task, Interval(30))
        assertEquals(listOf("status at 20"), log)
    }

    @Test
    fun aDelayAppliesToAPositiveCount() = runBlocking {
        // A count of 0 is not satisfied and a positive count is, and awaitDelay then returns.
        assertFalse(DelayCondition(0).isSatisfied())
        assertTrue(DelayCondition(2).isSatisfied())
        DelayCondition(2).awaitDelay()
    }

    @Test
    fun drainingFollowsTheChainAndMovesTheCursor() = runBlocking {
        val slots = SlotTable()
        // slot 2 links to 0, slot 0 to 1, slot 1 ends the chain
        slots.index.firstIndex = 2
        // Entry values are stored by slot, so slot 2 holds "a", slot 0 holds "b" and slot 1 holds
        // "c".
        slots.index.trailData = longArrayOf(1L shl 31, Int.MAX_VALUE.toLong() shl 31, 0L)
        slots.index.entryValues = arrayOf("b", "c", "a")
        val cursor = CursorState()
        val positions = mutableListOf<Int>()
        // The cursor is moved to each slot before its value is emitted, so positions follow the
        // chain 2, 0, 1.
        BufferDrainer(slots, cursor).drain(object : SequenceIterator {
            override suspend fun emit(value: Any?) {
                log += value as String
                positions += cursor.position
            }
        })
        assertEquals(listOf("a", "b", "c"), log)
        assertEquals(listOf(2, 0, 1), positions)
    }

    @Test
    fun slotsAreSwappedOnlyWhenTheyHoldTheExpectedObject() {
        val updater = AtomicSlotUpdater()
        val state = SyncState()
        val listener = Listener()
        // Swapping from null succeeds once. After that, the same null expectation fails and the
        // first listener stays.
        assertTrue(updater.casListenerHead(state, null, listener))
        assertFalse(updater.casListenerHead(state, null, Listener()))
        assertSame(listener, state.listener)
        assertTrue(updater.casResult(state, null, "done"))
        // A distinct String with equal text does not match, so the swap compares identity, not
        // equals.
        assertFalse(updater.casResult(state, String("done".toCharArray()), "again"))
        val waiter = Waiter()
        assertTrue(updater.casWaiter(state, null, waiter))
        // setNextWaiter and setOwner write without an expected value. The owner thread is then
        // visible through the waiter held in the state.
        updater.setNextWaiter(waiter, Waiter())
        updater.setOwner(waiter, Thread.currentThread())
        assertSame(Thread.currentThread(), state.waiter.thread)
    }
}
