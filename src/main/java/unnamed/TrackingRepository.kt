package unnamed

/** The tracking of parameter changes; nothing in the app calls it yet. */
class TrackingRepository
