package unnamed

/** The parameter profiles; nothing in the app calls it yet. */
class ProfileRepository
