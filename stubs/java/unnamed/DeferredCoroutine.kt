@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.selects.SelectClause1
import kotlin.coroutines.CoroutineContext

/** Stand-in for kotlinx's DeferredCoroutine, what async gives: a job with a result to await. */
class DeferredCoroutine(context: CoroutineContext, active: Boolean) :
    AbstractCoroutine<Any?>(context, true, active), Deferred<Any?> {
    override fun getCompleted(): Any? = (this as kotlinx.coroutines.JobSupport).getCompletedInternal()

    override suspend fun await(): Any? = awaitInternal()

    @Suppress("UNCHECKED_CAST")
    override val onAwait: SelectClause1<Any?>
        get() = onAwaitInternal as SelectClause1<Any?>
}
