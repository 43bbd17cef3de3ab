package unnamed

/** Searches the kernel parameters; nothing in the app calls it yet. */
class SearchHelper
