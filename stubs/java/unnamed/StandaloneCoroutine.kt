@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

/** Stand-in for kotlinx's StandaloneCoroutine, the job launch gives: an uncaught failure goes to the context's handler. */
open class StandaloneCoroutine(context: CoroutineContext, active: Boolean) :
    AbstractCoroutine<Any?>(context, true, active) {
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}
