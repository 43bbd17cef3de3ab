package unnamed

/** The app-wide shared store; nothing in the app calls it yet. */
class SharedStore
