package unnamed

/*
 * Stand-ins for Compose's snapshot observation as the observer's notification pass reads it.
 */

/**
 * androidx.collection's MutableScatterSet in its layout: the elements, and the metadata words of
 * eight control bytes each, a byte below 128 marking a filled slot. It holds up to 7 elements.
 */
class HashedObjectSet {
    @JvmField val elements = arrayOfNulls<Any>(7)
    @JvmField val metadata = LongArray(2) { EMPTY_GROUP }

    fun add(element: Any?): Boolean {
        for (slot in elements.indices) {
            if (isFilled(slot) && elements[slot] == element) return false
        }
        for (slot in elements.indices) {
            if (!isFilled(slot)) {
                elements[slot] = element
                metadata[slot / 8] = metadata[slot / 8] and (0xffL shl (slot % 8 * 8)).inv()
                return true
            }
        }
        // Unlike MutableScatterSet, which grows its storage, this set fails here once all seven
        // slots are filled.
        throw IllegalStateException("The set holds 7 elements")
    }

    fun clear() {
        elements.fill(null)
        metadata.fill(EMPTY_GROUP)
    }

    private fun isFilled(slot: Int) = (metadata[slot / 8] ushr (slot % 8 * 8)) and 0xffL < 128L

    private companion object {
        const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L
    }
}

/** Compose's observed scope: the values it read, those invalidated, and what to call for each. */
class ObservedScope(@JvmField val onChanged: UnaryCallback) {
    @JvmField val invalidated = HashedObjectSet()
    val observed = HashSet<Any?>()
}
