package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ValueSemanticsTest {
    @Test
    fun periodicityInfoComparesBothIntervals() {
        val info = PeriodicityInfo(900000, 300000)
        assertEquals(PeriodicityInfo(900000, 300000), info)
        assertNotEquals(PeriodicityInfo(900000, 0), info)
        assertFalse(info.equals("x"))
        assertEquals(28200000, info.hashCode())
        assertEquals("PeriodicityInfo{repeatIntervalMillis=900000, flexIntervalMillis=300000}", info.toString())
    }

    @Test
    fun keyboardModifiersCompareTheirPackedBits() {
        assertEquals(KeyboardModifiers(5), KeyboardModifiers(5))
        assertNotEquals(KeyboardModifiers(4), KeyboardModifiers(5))
        assertEquals("PointerKeyboardModifiers(packedValue=5)", KeyboardModifiers(5).toString())
    }

    @Test
    fun unsafeHeadersAreAFixedList() {
        assertEquals(listOf("Transfer-Encoding", "Upgrade"), HopByHopHeaders.hopByHopHeaders)
        assertThrows(UnsupportedOperationException::class.java) {
            @Suppress("UNCHECKED_CAST")
            (HopByHopHeaders.hopByHopHeaders as MutableList<String>).add("X")
        }
    }
}
