package unnamed

/** The app's UiRoute.BrowseParams screen. */
object BrowseParamsRoute
