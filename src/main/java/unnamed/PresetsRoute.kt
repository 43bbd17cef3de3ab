package unnamed

/** The app's UiRoute.Presets screen. */
object PresetsRoute
