package unnamed

/** The helper for shell commands of the app's Koin graph; nothing in the app calls it yet. */
class CommandHelper
