package unnamed

/** Logs how long the app's work takes; nothing in the app calls it yet. */
class DurationLogger
