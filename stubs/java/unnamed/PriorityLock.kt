package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Stand-in for Compose's MutatorMutex: runs one block at a time. */
class PriorityLock {
    private val mutex = Mutex()

    suspend fun withLock(priority: LockPriority, block: suspend () -> Unit) {
        // priority is ignored and callers wait their turn, while MutatorMutex cancels a running
        // block of equal or lower priority.
        mutex.withLock { block() }
    }
}
