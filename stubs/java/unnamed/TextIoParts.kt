package unnamed

import kotlinx.io.Buffer
import kotlinx.io.readByteArray
import kotlinx.io.readString

/*
 * Stand-ins for ktor's and kotlinx-io's text pieces as the files call them; the bytes are kept in
 * kotlinx-io's Buffer.
 */

/** ktor's HeaderValueParam: a name and a value. */
data class HeaderValueParam(val name: String, val value: String)

/** kotlinx-io's Source: its buffer (q()) whose size is h. */
class BufferSource(@JvmField val buffer: Buffer) {
    fun q(): Sized = Sized(buffer)

    class Sized(private val buffer: Buffer) {
        val h: Long
            get() = buffer.size
    }
}

/** kotlinx-io's readByteArray: count bytes, or all when count is -1. */
object ByteArrayReads {
    @JvmStatic
    fun readByteArray(source: BufferSource, count: Int): ByteArray =
        if (count == -1) source.buffer.readByteArray() else source.buffer.readByteArray(count)
}

/** kotlinx-io's Buffer in its shrunk form: write (p). */
class ChunkBuffer {
    @JvmField val buffer = Buffer()

    fun p(length: Int, bytes: ByteArray) = buffer.write(bytes, 0, length)

    fun readString(): String = buffer.readString()
}
