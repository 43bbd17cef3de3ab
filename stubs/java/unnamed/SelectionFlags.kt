package unnamed

/** Stand-in for the state a selection gesture reports back. */
class SelectionFlags {
    var changed = false
}
