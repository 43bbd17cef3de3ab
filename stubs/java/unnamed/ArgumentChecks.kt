package unnamed

/** Stand-in for kotlin's require failure: throws IllegalArgumentException with the message. */
object ArgumentChecks {
    @JvmStatic
    fun throwIllegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }
}
