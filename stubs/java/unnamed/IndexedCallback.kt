package unnamed

/** Stand-in for a merged class of callbacks chosen by kind. */
class IndexedCallback(val kind: Int)
