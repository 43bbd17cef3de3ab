package unnamed

/** Stand-in for Compose's PointerInputChange: one pointer, now and before, and its flags. */
class SelectionItem(
    val id: Long,
    val pressed: Boolean,
    val previousPressed: Boolean,
    private val consumed: Boolean,
    val flags: Int
) {
    fun isConsumed() = consumed
}
