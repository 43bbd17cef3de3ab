/*
 * Feeds bytes written by protobuf's CodedOutputStream to a FieldReader and checks what
 * WireFormatSkipper.skipField keeps in an UnknownFieldStore. Each skipped field is kept as its
 * full tag and its decoded value. A group is kept as a nested store of its own fields, and that
 * store is no longer mutable. An end-group tag for another field number throws
 * ProtocolParseException, and so does an undefined wire type.
 */
package unnamed

import com.google.protobuf.CodedOutputStream
import com.google.protobuf.WireFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.ByteArrayOutputStream

class UnknownFieldsTest {
    /**
     * Writes the fields and flushes them, then reads the first tag, so skipField always starts on
     * a tag that has already been read.
     */
    private fun bytes(write: CodedOutputStream.() -> Unit): FieldReader {
        val out = ByteArrayOutputStream()
        CodedOutputStream.newInstance(out).apply(write).flush()
        return FieldReader(out.toByteArray()).apply { getFieldNumber() }
    }

    @Test
    fun aGroupIsKeptWithItsFieldsAndFrozen() {
        val store = UnknownFieldStore()
        val reader = bytes {
            writeTag(5, WireFormat.WIRETYPE_START_GROUP)
            writeInt64(1, 7)
            writeByteArray(2, byteArrayOf(1, 2))
            writeTag(5, WireFormat.WIRETYPE_END_GROUP)
        }
        assertEquals(true, WireFormatSkipper.skipField(store, reader))
        // The full tag is kept, not the field number: field 5 shifted left three bits, plus wire
        // type 3 (start group), is 5*8+3 = 43.
        assertEquals(listOf(43), store.tags)
        val group = store.values[0] as UnknownFieldStore
        // The tags are 1*8+0 = 8 for the varint and 2*8+2 = 18 for the length-delimited bytes; the
        // closing end-group tag is not stored.
        assertEquals(listOf(8, 18), group.tags)
        assertEquals(listOf<Any>(7L, ByteChunk(byteArrayOf(1, 2))), group.values)
        assertFalse(group.mutable)
    }

    @Test
    fun scalarsAreKeptUnderTheirTags() {
        val store = UnknownFieldStore()
        val reader = bytes {
            writeFixed64(3, 9)
            writeFixed32(4, 6)
        }
        WireFormatSkipper.skipField(store, reader)
        // Reads the next tag, which skipField needs before every field and not only the first.
        reader.getFieldNumber()
        WireFormatSkipper.skipField(store, reader)
        // 3*8+1 = 25 for fixed64 and 4*8+5 = 37 for fixed32; the fixed64 value comes back as a
        // Long and the fixed32 value as an Int.
        assertEquals(listOf(25, 37), store.tags)
        assertEquals(listOf<Any>(9L, 6), store.values)
    }

    @Test
    fun badGroupsAndWireTypesAreRejected() {
        val mismatched = bytes {
            writeTag(5, WireFormat.WIRETYPE_START_GROUP)
            writeTag(6, WireFormat.WIRETYPE_END_GROUP)
        }
        val error = assertThrows(ProtocolParseException::class.java) { WireFormatSkipper.skipField(UnknownFieldStore(), mismatched) }
        assertEquals("Protocol message end-group tag did not match expected tag.", error.message)
        // (5 shl 3) or 6 is 46, field 5 with wire type 6, which protobuf does not define; it is
        // written as a bare varint so that no writer checks it.
        val wireType6 = bytes { writeUInt32NoTag((5 shl 3) or 6) }
        assertThrows(ProtocolParseException::class.java) { WireFormatSkipper.skipField(UnknownFieldStore(), wireType6) }
    }
}
