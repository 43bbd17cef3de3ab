package unnamed

/** Stand-in for who receives a status update. */
fun interface StatusListener {
    fun onStatus(snapshot: TaskSource, timestamp: Long)
}
