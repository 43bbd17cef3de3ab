/*
 * Gives Tasker actions a suspending wait: 5 seconds becomes delay(5000L), computed in Long so
 * large counts do not overflow.
 */
package unnamed

import kotlinx.coroutines.delay

/** What a Tasker action waits on: its timer. */
class TaskerContext(val timer: Timer = Timer()) {
    /** Waits the given seconds. */
    class Timer {
        suspend fun await(seconds: Int) = delay(seconds * 1000L)
    }
}
