package unnamed

/** The index of the kernel parameters; nothing in the app calls it yet. */
class ParamIndex
