@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "DEPRECATION_ERROR")

package unnamed

import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.recoverResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Stand-in for kotlinx's UndispatchedCoroutine: resumes uCont with the caller's thread context in place. */
class UndispatchedCoroutine(uCont: Continuation<Any?>, context: CoroutineContext) :
    kotlinx.coroutines.internal.ScopeCoroutine<Any?>(context, uCont) {
    /**
     * Unlike kotlinx, restores no thread state saved at start; only wraps the resume.
     */
    override fun afterResume(state: Any?) {
        val callerContext = uCont.context
        val oldValue = updateThreadContext(callerContext, null)
        try {
            uCont.resumeWith(recoverResult(state, uCont))
        } finally {
            restoreThreadContext(callerContext, oldValue)
        }
    }
}
