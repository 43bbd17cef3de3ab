package unnamed

/** Runs commands through the root shell; nothing in the app calls it yet. */
class CommandRunner : RunnerMarker
