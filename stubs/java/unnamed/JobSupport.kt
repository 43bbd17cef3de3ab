@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "DEPRECATION_ERROR")

package unnamed

/** Stand-in for the state field of kotlinx's JobSupport: reads a job's current state. */
object JobSupport {
    @JvmField
    val STATE_UPDATER = StateReader()

    class StateReader {
        fun get(job: Any): Any? = (job as kotlinx.coroutines.JobSupport).state
    }
}
