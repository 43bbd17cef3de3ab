package unnamed

/** The app's UiRoute.ImportPresets screen. */
object ImportPresetsRoute
