/*
 * Drives SelectionUpdater.update through scripted events to check which pointer becomes selected
 * and when its loop stops. Events hands out one scripted pair per pass. The Main stage pops the
 * next pair and returns its first event, and any other stage returns the second event of the pair
 * popped last, so Main must always be asked first. The shared holders start with pointer 1 pressed
 * as the selected pointer and with no target.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SelectionLoopTest {
    private class Events(vararg passes: Pair<SelectionEvent, SelectionEvent>) : SelectionKey {
        private val queue = passes.toMutableList()
        private var current: Pair<SelectionEvent, SelectionEvent>? = null
        /**
         * The 4 here is the same value set on the pointer in the last test, whose name says that a
         * watched flag ends the loop.
         */
        override val request = SelectionRequest(flags = 4)

        override suspend fun select(stage: SelectionStage): SelectionEvent =
            if (stage == SelectionStage.Main) queue.removeAt(0).also { current = it }.first else current!!.second

        override fun isActive() = true
    }

    private fun item(id: Long, pressed: Boolean, before: Boolean = pressed, flags: Int = 0) =
        SelectionItem(id, pressed, before, false, flags)

    private val flags = SelectionFlags()
    private val selected = ResultHolder<SelectionItem>().apply { value = item(1, true) }
    private val target = ResultHolder<SelectionItem>()
    private val quiet = SelectionEvent(emptyList(), 0)
    /**
     * This pointer was pressed before, is up now and carries true as its fourth value. It serves
     * as the second event of a pass.
     */
    private val consumed = SelectionEvent(listOf(SelectionItem(9, false, true, true, 0)), 0)

    @Test
    fun liftingTheSelectedPointerMovesTheSelectionToAPressedOne() = runBlocking {
        SelectionUpdater(flags, selected, target).update(
            Events(
                SelectionEvent(listOf(item(1, true)), 0) to quiet,
                SelectionEvent(listOf(item(1, false, before = true), item(2, true)), 0) to consumed
            )
        )
        // Pointer 1 lifts while 2 stays pressed, so both the selection and the target move to 2
        // and no change is flagged.
        assertEquals(2L, selected.value.id)
        assertEquals(2L, target.value.id)
        assertFalse(flags.changed)
    }

    @Test
    fun aChangeEventEndsTheLoopAndIsReported() = runBlocking {
        // An event whose second value is 2 ends the loop after this single pass and sets
        // flags.changed.
        SelectionUpdater(flags, selected, target).update(Events(SelectionEvent(listOf(item(3, true)), 2) to quiet))
        assertTrue(flags.changed)
        // the selected pointer is gone from the event
        assertNull(target.value)
    }

    @Test
    fun aWatchedFlagEndsTheLoop() = runBlocking {
        SelectionUpdater(flags, selected, target).update(Events(SelectionEvent(listOf(item(1, true, flags = 4)), 0) to quiet))
        assertEquals(1L, target.value.id)
    }
}
