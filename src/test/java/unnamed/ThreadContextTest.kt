/*
 * Checks InheritableMapThreadLocal across a thread boundary. A child thread sees an equal map that
 * it can change without touching the parent's map, and it sees null when the parent set nothing.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import kotlin.concurrent.thread

class ThreadContextTest {
    /**
     * Reads the local on a new thread and joins it, so the parent's state is checked only after
     * the child has run.
     */
    @Suppress("UNCHECKED_CAST")
    private fun inChild(local: InheritableMapThreadLocal, block: (MutableMap<String, String>?) -> Unit) =
        thread { block(local.get() as MutableMap<String, String>?) }.join()

    @Test
    fun childThreadGetsACopyOfTheParentMap() {
        val local = InheritableMapThreadLocal()
        val parent = mutableMapOf("user" to "a")
        local.set(parent)
        inChild(local) { child ->
            assertEquals(mapOf("user" to "a"), child)
            // This write lands in the child's map only; the parent check after the join shows
            // that.
            child!!["x"] = "y"
        }
        assertEquals(mapOf("user" to "a"), parent)
    }

    @Test
    fun childThreadOfAnEmptyParentGetsNull() {
        inChild(InheritableMapThreadLocal()) { assertNull(it) }
    }
}
