package unnamed

/** Stand-in for one status update on its way to its listener. */
class StatusUpdateBlock(
    private val snapshot: TaskSource,
    private val timestamp: Long,
    private val listener: StatusListener,
    private val owner: Lifecycle
) : Runnable {
    override fun run() = listener.onStatus(snapshot, timestamp)
}
