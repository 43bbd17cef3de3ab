/*
 * Pins the double serializer, the double array serializer and the duration serializer against
 * sinks written by hand. The array writer records each index before its value, so the recorded
 * order shows that every element is announced and then written.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import kotlin.time.Duration.Companion.seconds

class SerializersTest {
    @Test
    fun aDoubleIsEncodedWidenedFromAnyNumber() {
        val encoded = mutableListOf<Double>()
        // A Float 1.5f reaches the sink as the Double 1.5. A String in the same place fails with
        // ClassCastException.
        DoubleSerializer.instance.a({ encoded += it }, 1.5f)
        assertEquals(listOf(1.5), encoded)
        assertEquals("kotlin.Double", (DoubleSerializer.instance.c() as PrimitiveSerialDescriptor).serialName)
        assertThrows(ClassCastException::class.java) { DoubleSerializer.instance.a({}, "1.5") }
    }

    @Test
    fun aDoubleArrayIsWrittenElementByElement() {
        val written = mutableListOf<String>()
        val writer = object : CompositeWriter {
            override fun beginElement(descriptor: ArrayDescriptor, index: Int) {
                assertSame(DoubleSerializer.instance, descriptor.elementSerializer)
                written += "#$index"
            }

            override fun writeDouble(value: Double) {
                written += value.toString()
            }
        }
        val array = doubleArrayOf(0.5, 2.0, 7.0)
        assertEquals(3, DoubleArraySerializer.INSTANCE.sizeOf(array))
        // The last argument 2 limits writing to the first two elements, so 7.0 is never written
        // even though sizeOf counts 3.
        DoubleArraySerializer.INSTANCE.writeTo(writer, array, 2)
        assertEquals(listOf("#0", "0.5", "#1", "2.0"), written)
    }

    @Test
    fun aDurationIsNeverEncoded() {
        val error = assertThrows(UnsupportedOperationException::class.java) {
            // An encoder that overrides nothing is enough here, since serialize throws before
            // touching it. The message embeds the Duration's text form, 5s.
            DurationSerializer.INSTANCE.serialize(object : OutputEncoder {}, 5.seconds)
        }
        assertEquals("Serializing 5s is not supported", error.message)
        assertEquals("kotlin.time.Duration", (DurationSerializer.INSTANCE.descriptor as PrimitiveTypeDescriptor).serialName)
    }
}
