/*
 * Follows a linked chain of slot indexes from firstIndex, emitting each entry value in chain
 * order.
 */
package unnamed

internal class BufferDrainer(
    private val slots: SlotTable,
    private val cursor: CursorState
) {

    suspend fun drain(receiver: SequenceIterator) {
        var i = slots.index.firstIndex
        val t = slots.index.trailData

        // Int.MAX_VALUE marks the end of the chain
        while (i != Int.MAX_VALUE) {
            // The next link is taken from bits 31 to 61 of this slot's trail word, before
            // emitting.
            val next = (t[i] shr 31 and 0x7FFFFFFFL).toInt()

            cursor.position = i
            receiver.emit(slots.index.entryValues[i])

            i = next
        }
    }
}
