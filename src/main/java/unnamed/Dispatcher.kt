package unnamed

/** The dispatcher helper of the app's Koin graph; nothing in the app calls it yet. */
class Dispatcher
