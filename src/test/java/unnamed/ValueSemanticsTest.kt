/*
 * Pins the exact equals, hashCode and toString of several small value classes. Tests build equal
 * and differing instances and check the hash arithmetic digit for digit, so changing a hash
 * formula or the toString text fails here. Other tests check IndexRange's argument checks, that
 * the hop-by-hop header list cannot be changed, and that LongStateRecord carries its value through
 * create and assign.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ValueSemanticsTest {
    @Test
    fun periodicityInfoComparesBothIntervals() {
        val info = PeriodicityInfo(900000, 300000)
        assertEquals(PeriodicityInfo(900000, 300000), info)
        assertNotEquals(PeriodicityInfo(900000, 0), info)
        assertFalse(info.equals("x"))
        // 900000 * 31 + 300000 = 28200000: the repeat interval times 31, plus the flex interval.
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
        // The two names must be in this order, and the add through a cast shows that the list
        // rejects changes at run time.
        assertEquals(listOf("Transfer-Encoding", "Upgrade"), HopByHopHeaders.hopByHopHeaders)
        assertThrows(UnsupportedOperationException::class.java) {
            @Suppress("UNCHECKED_CAST")
            (HopByHopHeaders.hopByHopHeaders as MutableList<String>).add("X")
        }
    }

    @Test
    fun keysCompareByTheirContent() {
        assertEquals(KeyWrapper(Key("a")), KeyWrapper(Key("a")))
        // The hash is 31 times the hash of the string "a", so a key's hash follows its content.
        assertEquals("a".hashCode() * 31, KeyWrapper(Key("a")).hashCode())
        assertNotEquals(KeyWrapper(Key("a")), KeyWrapper(Key("b")))
        assertEquals(OpaqueKey("k"), OpaqueKey("k"))
        assertEquals("OpaqueKey(key=k)", OpaqueKey("k").toString())
    }

    @Test
    fun keyValuePairsCompareKeyAndScope() {
        val scope = ScopeKey()
        assertEquals(KeyValuePair("k", scope), KeyValuePair("k", scope))
        assertNotEquals(KeyValuePair("k", scope), KeyValuePair("k", ScopeKey()))
        // The key's hash times 31, plus the scope's hash. Two separately built ScopeKeys are
        // unequal (line above), so a pair depends on which scope instance it holds.
        assertEquals("k".hashCode() * 31 + scope.hashCode(), KeyValuePair("k", scope).hashCode())
        // a pair without a scope is found in a hash set
        assertTrue(hashSetOf(KeyValuePair("k", null)).contains(KeyValuePair("k", null)))
    }

    @Test
    fun indexRangeRejectsANegativeStartAndAnEmptySize() {
        // Start 2 with size 3 passes both checks, and the size is kept as given. The failing cases
        // below show that a start must be at least 0 and a size at least 1.
        assertEquals(3, IndexRange(2, 3, RangeSource()).size)
        assertEquals("startIndex should be >= 0", assertThrows(IllegalArgumentException::class.java) { IndexRange(-1, 1, null) }.message)
        assertEquals("size should be > 0", assertThrows(IllegalArgumentException::class.java) { IndexRange(0, 0, null) }.message)
    }

    @Test
    fun failureResultsCompareTheirOutput() {
        assertEquals(FailureResult(), FailureResult())
        assertEquals("Failure {mOutputData=Data {}}", FailureResult().toString())
        // The hash is the output data's hash plus 31 times the class name's hash. The test expects
        // a FailureResult built with no argument to hold TaskerExtras.EMPTY, which prints as Data
        // {}.
        assertEquals(TaskerExtras.EMPTY.hashCode() + FailureResult::class.java.name.hashCode() * 31, FailureResult().hashCode())
    }

    @Test
    fun longStateRecordsCopyTheirValue() {
        val record = LongStateRecord(1, 40)
        // create gives a new record under the snapshot id it is passed, holding the same value.
        // assign then overwrites that value from another record, here 40 becomes 7.
        val copy = record.create(2) as LongStateRecord
        assertEquals(2L, copy.snapshotId)
        assertEquals(40L, copy.value)
        record.value = 7
        copy.assign(record)
        assertEquals(7L, copy.value)
    }
}
