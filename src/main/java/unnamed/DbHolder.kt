package unnamed

/** Names the database-backed parameter repository among the Koin definitions; nothing in the app calls it yet. */
class DbHolder
