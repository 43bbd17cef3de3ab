package unnamed

/** The root shell could not run a command. */
class CommandExecutionException(message: String, cause: Throwable?) : Exception(message, cause)
