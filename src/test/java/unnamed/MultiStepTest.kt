/*
 * Coroutine tests of MultiStepCoroutine, whose integer selects a scanner, a syncer or a waiter
 * step. The scanner and syncer record their writes through a shared EntryWriter and are checked to
 * write only their first entry and to cope with empty input. The waiter stays suspended on a
 * cancellable continuation until the test resumes it by hand.
 */
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.resume

class MultiStepTest {
    private val written = mutableListOf<Pair<String, Any?>>()
    /**
     * Records key and raw value in call order, so a test can see that only the first entry was
     * written.
     */
    private val writer = EntryWriter { key, raw -> written += key to raw }
    private val entries = listOf(Entry("vm.swappiness", EntryValue(60)), Entry("vm.dirty_ratio", EntryValue(20)))

    @Test
    fun scannerWritesItsFirstEntry() = runBlocking {
        MultiStepCoroutine(0, Scanner(entries, writer)).invoke()
        // An empty scanner writes nothing, so the list still holds a single pair.
        MultiStepCoroutine(0, Scanner(emptyList(), writer)).invoke()
        assertEquals(listOf("vm.swappiness" to 60), written)
    }

    @Test
    fun syncerLoadsItsEntriesWritesTheFirstAndIsDone() = runBlocking {
        val syncer = Syncer({ entries }, writer)
        MultiStepCoroutine(1, syncer).invoke()
        assertEquals(listOf("vm.swappiness" to 60), written)
        // The syncer is marked done whether or not it had entries to write.
        assertTrue(syncer.done)
        val empty = Syncer({ emptyList() }, writer)
        MultiStepCoroutine(1, empty).invoke()
        assertTrue(empty.done)
    }

    @Test
    fun waiterStaysParkedUntilResumed() = runBlocking {
        val waiter = Waiter()
        val job = launch { MultiStepCoroutine(2, waiter).invoke() }
        // The yield lets the launched step run up to its suspension before its state is inspected.
        yield()
        assertTrue(waiter.controller.active.value)
        assertFalse(job.isCompleted)
        @Suppress("UNCHECKED_CAST")
        (waiter.continuation as CancellableContinuation<Unit>).resume(Unit)
        job.join()
        assertTrue(job.isCompleted && !job.isCancelled)
    }
}
