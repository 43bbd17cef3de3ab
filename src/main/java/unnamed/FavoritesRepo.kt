package unnamed

/** The favourite parameters; nothing in the app calls it yet. */
class FavoritesRepo
