package unnamed

/** The options of the root shell; nothing in the app calls it yet. */
class ShellOptions
