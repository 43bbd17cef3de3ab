@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.intrinsics.*
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.recoverResult
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted

/**
 * Stand-in for kotlinx's DispatchedCoroutine of withContext: decision 0 is undecided, 1 the caller
 * suspended, 2 the block already finished. A block that finishes after the caller suspended
 * resumes it through its dispatcher.
 */
class DispatchedCoroutine(uCont: Continuation<Any?>, context: CoroutineContext) :
    kotlinx.coroutines.internal.ScopeCoroutine<Any?>(context, uCont) {
    @Volatile
    @JvmField
    var decision: Int = 0

    override fun afterCompletion(state: Any?) = afterResume(state)

    override fun afterResume(state: Any?) {
        if (DECISION_UPDATER.compareAndSet(this, 0, 2)) return
        uCont.intercepted().resumeCancellableWith(recoverResult(state, uCont))
    }

    companion object {
        @JvmField
        val DECISION_UPDATER: AtomicIntegerFieldUpdater<DispatchedCoroutine> =
            AtomicIntegerFieldUpdater.newUpdater(DispatchedCoroutine::class.java, "decision")
    }
}
