package unnamed

/** What runs commands through the root shell; nothing in the app calls it yet. */
interface RunnerMarker
