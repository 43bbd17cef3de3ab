package unnamed

/** The app's UiRoute.Favorites screen. */
object FavoritesRoute
