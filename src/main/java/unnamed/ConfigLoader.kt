package unnamed

/** Loads the app's configuration; nothing in the app calls it yet. */
class ConfigLoader
