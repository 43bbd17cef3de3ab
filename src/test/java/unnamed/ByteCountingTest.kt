/*
 * Checks that ThrottledSource counts only the bytes consumed from its buffer, as seen after
 * updateCount or after a failed request.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import kotlinx.io.readByteArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ByteCountingTest {
    @Test
    fun countsTheBytesTakenOutOfItsBuffer() = runBlocking {
        val source = ThrottledSource(ByteArraySource("hello world".toByteArray()))
        assertTrue(source.request(5))
        assertEquals("hello", String(source.getBuffer().readByteArray(5)))
        assertFalse(source.isExhausted())
        source.updateCount()
        // Reading 5 bytes and then calling updateCount gives 5; after the remaining 6 are read,
        // the request that fails at the end of input brings the count to 11.
        assertEquals(5L, source.accumulated)
        source.getBuffer().readByteArray(6)
        assertFalse(source.request(1))
        assertEquals(11L, source.accumulated)
        assertTrue(source.isExhausted())
    }
}
