package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for the block that collect-latest launches for one value: it runs the collector's
 * action, a suspend function of the value, in its compiled form.
 */
class LatestValueBlock(
    private val block: Function2<Any?, Any?, Any?>,
    private val value: Any?,
    private val scope: CoroutineScope,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (block as suspend (Any?) -> Any?).invoke(value)
    }
}
