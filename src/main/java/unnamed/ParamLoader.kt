package unnamed

/** Loads the kernel parameters; nothing in the app calls it yet. */
class ParamLoader
