package unnamed

/**
 * Stand-in for the state of a node that runs one request at a time under a lock: whether it is
 * running or pending, the lock, and the requests waiting for the run.
 */
class CacheWorker {
    var isRunning = false
    var isPending = false
    val lock = PriorityLock()
    val requests = RequestQueue()
}
