package unnamed

/** The app's settings list screen. */
object SettingsRoute
