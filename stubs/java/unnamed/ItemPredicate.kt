package unnamed

/** Stand-in for Compose's pointer checks. */
object ItemPredicate {
    /** The pointer was lifted in this event. */
    fun isUnselectable(item: SelectionItem) = item.previousPressed && !item.pressed

    /** While active, the pointer carries one of the flags the request watches. */
    fun matches(item: SelectionItem, flags: Int, active: Boolean) = active && item.flags and flags != 0
}
