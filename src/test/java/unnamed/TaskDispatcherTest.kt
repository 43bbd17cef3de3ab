/*
 * Checks that TaskDispatcher.dispatchAll hands the same bounds to every task in its list. It also
 * checks that a slot that is counted but never filled fails with a NullPointerException.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Bringing bounds into view through every registered requester. */
class TaskDispatcherTest {
    @Test
    fun everyRegisteredRequesterGetsTheBoundsAndAnEmptySlotFails() = runBlocking<Unit> {
        val shown = ArrayList<Any?>()
        val dispatcher = TaskDispatcher()
        // Two tasks, each recording the value inside the bounds it is given.
        repeat(2) { dispatcher.tasks.add(object : Task { override suspend fun bringIntoView(bounds: () -> Holder?) { shown.add(bounds()!!.value) } }) }
        dispatcher.dispatchAll(Holder("0,0-10,10"))
        assertEquals(listOf<Any?>("0,0-10,10", "0,0-10,10"), shown)
        // Raising count past the two filled slots makes the third slot null.
        dispatcher.tasks.count = 3
        assertThrows(NullPointerException::class.java) { runBlocking { dispatcher.dispatchAll(Holder("r")) } }
    }
}
