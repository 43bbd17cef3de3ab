package unnamed

import kotlinx.coroutines.ensureActive
import kotlin.coroutines.CoroutineContext

/** Stand-in for kotlinx's CoroutineContext.ensureActive: throws when the context's job is not active. */
object ContextChecks {
    @JvmStatic
    fun ensureActive(context: CoroutineContext) = context.ensureActive()
}
