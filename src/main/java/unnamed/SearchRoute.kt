package unnamed

/** The app's UiRoute.Search screen. */
object SearchRoute
