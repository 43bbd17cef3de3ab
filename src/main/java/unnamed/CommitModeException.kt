package unnamed

/** The command ran, but its output did not confirm the change. */
class CommitModeException(message: String) : Exception(message)
