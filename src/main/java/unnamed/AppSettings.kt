package unnamed

/** The app-wide settings, one for the app; nothing in the app calls it yet. */
class AppSettings
