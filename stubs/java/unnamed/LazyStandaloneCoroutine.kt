@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

/** Stand-in for kotlinx's LazyStandaloneCoroutine: keeps block until the job is started. */
class LazyStandaloneCoroutine(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?) :
    StandaloneCoroutine(context, false) {
    private val continuation = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        continuation.startCoroutineCancellable(this)
    }
}
