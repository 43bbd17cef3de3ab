package unnamed

/** Maps parameters between their stored and shown forms; nothing in the app calls it yet. */
class ParamMapper
