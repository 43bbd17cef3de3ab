@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "DEPRECATION_ERROR")

package unnamed

import kotlinx.coroutines.unboxState

/** Stand-in for kotlinx's unboxState: the job state without its incomplete box. */
object JobStates {
    @JvmStatic
    fun unboxState(state: Any?): Any? = state.unboxState()
}
