/*
 * Unparks the blocked thread on completion; unlike kotlinx's class, this stub has no joinBlocking
 * to wait with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.AbstractCoroutine
import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

/** Stand-in for kotlinx's BlockingCoroutine of runBlocking: its completion wakes the blocked thread. */
internal class BlockingCoroutine(
    context: CoroutineContext,
    private val blockedThread: Thread,
    @JvmField val eventLoop: EventLoop?,
) : AbstractCoroutine<Any?>(context, true, true) {
    override val isScopedCoroutine: Boolean
        get() = true

    override fun afterCompletion(state: Any?) {
        if (Thread.currentThread() != blockedThread) LockSupport.unpark(blockedThread)
    }
}
