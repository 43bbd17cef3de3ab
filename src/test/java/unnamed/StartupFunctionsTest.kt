/*
 * Exercises startupBusyboxCheck and startupSubject. The busybox check refreshes its availability
 * only when the flag is true. The selection tests build a SelectionManager over "Hello world" with
 * a packed range and a Clipboard wrapping the real ClipboardManager, then check the clipboard, the
 * selection and the handle state after a copy.
 */
package unnamed

import android.content.ClipboardManager
import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartupFunctionsTest {
    private val clipboardManager =
        RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @Test
    fun busyboxCheckRefreshesOnlyWhenAsked() = runBlocking {
        val check = BusyboxCheck()
        startupBusyboxCheck(check, false)
        assertFalse(check.available)
        startupBusyboxCheck(check, true)
        assertTrue(check.available)
    }

    /**
     * The range comes from RangePacking.pack(start, end). For example, (6, 11) covers "world", the
     * characters at indices 6 through 10.
     */
    private fun field(start: Int, end: Int) = SelectionManager(
        FieldValue(StyledText("Hello world"), RangePacking.pack(start, end)),
        Clipboard(clipboardManager)
    )

    @Test
    fun copyingASelectionCollapsesItWhenAsked() = runBlocking {
        val field = field(6, 11)
        startupSubject(field, true)
        assertEquals("world", clipboardManager.primaryClip!!.getItemAt(0).text.toString())
        // With true, the selection collapses to its end, 11, and the handles are hidden.
        assertEquals(RangePacking.pack(11, 11), field.currentValue().selection)
        assertEquals(HandleMode.None, field.handleState)
    }

    @Test
    fun aCollapsedSelectionCopiesNothing() = runBlocking {
        val field = field(3, 3)
        field.updateHandleState(HandleMode.Cursor)
        // A collapsed range puts nothing on the clipboard and leaves the Cursor handle state as it
        // was.
        startupSubject(field, true)
        assertFalse(clipboardManager.hasPrimaryClip())
        assertEquals(HandleMode.Cursor, field.handleState)
    }
}
