package unnamed

/** Stand-in for Compose's PointerEvent: its pointers and its kind. */
class SelectionEvent(val items: List<SelectionItem>, val status: Int)
