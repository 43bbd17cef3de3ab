package unnamed

/** Stand-in for what a pointer input watches: the flags that end a selection. */
class SelectionRequest(val flags: Int)
