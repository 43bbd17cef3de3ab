package unnamed

/** Stand-in for kotlin's error(): throws IllegalStateException with the message. */
object StateChecks {
    @JvmStatic
    fun throwIllegalState(message: String) {
        throw IllegalStateException(message)
    }
}
