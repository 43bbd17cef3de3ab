package unnamed

/** Stand-in for a period in milliseconds. */
data class Interval(val millis: Long)
