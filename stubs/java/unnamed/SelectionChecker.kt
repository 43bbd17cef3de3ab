package unnamed

/** Stand-in for Compose's isPointerUp: the pointer with this id is up in the event. */
object SelectionChecker {
    /**
     * An absent pointer gives false here, while Compose's isPointerUp treats it as up.
     */
    fun matches(event: SelectionEvent, id: Long) = event.items.any { it.id == id && !it.pressed }
}
