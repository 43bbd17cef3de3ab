package unnamed

/**
 * Stand-in for the storage of an insertion-ordered set (androidx.collection's ordered scatter
 * set): values in slots, each slot's trail word holding the link to the next slot in bits 31 and
 * up; the chain starts at firstIndex and ends at Int.MAX_VALUE.
 */
class SlotTable {
    val index = Index()

    class Index {
        var firstIndex = Int.MAX_VALUE
        var trailData = LongArray(0)
        var entryValues = arrayOfNulls<Any?>(0)
    }
}
