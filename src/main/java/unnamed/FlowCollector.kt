// SuspendLambda and the coroutine intrinsics used here are internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Runs block once with a ContextualState built from sink and the launching scope's coroutine
 * context, and passes any suspension by block straight through to the caller.
 */
class FlowCollector(
    private val block: Function2<ContextualState, Continuation<Any?>, Any?>,
    private val sink: MutableHolder,
    completion: Continuation<Any?>?,
    private val variant: Int,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Holds the scope received by create; it must be set before step 0 runs, since a null here
     * fails the cast to CoroutineScope.
     */
    private var scope: Any? = null

    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                result.throwOnFailure()
                val scope = this.scope as CoroutineScope
                val context = ContextualState(sink, scope.coroutineContext)
                // Setting the label before calling block means that when block later resumes this
                // continuation, step 1 runs and either rethrows block's failure or finishes with
                // Unit.
                label = 1
                // If block returns the suspension marker, it is passed up unchanged so the caller
                // waits for block to resume this object.
                if (block(context, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    CoroutineSingletons.COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }

            1 -> {
                result.throwOnFailure()
                Unit
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val flowCollector = FlowCollector(
            block,
            sink,
            completion as Continuation<Any?>,
            variant
        )
        flowCollector.scope = value
        return flowCollector
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(scope, completion) as FlowCollector).invokeSuspend(Result.success(Unit))
    }
}
