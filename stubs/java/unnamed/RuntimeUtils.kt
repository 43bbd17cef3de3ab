package unnamed

import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Stand-in for kotlinx's context helpers: merging contexts for a coroutine, and suppressed errors. */
object RuntimeUtils {
    /**
     * original plus appended, where a copyable thread-context element of original is copied for
     * a new coroutine or merged with the element of appended under its key.
     */
    @JvmStatic
    fun foldCopies(original: CoroutineContext, appended: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
        var leftover = appended
        val folded = original.fold(EmptyCoroutineContext as CoroutineContext) { result, element ->
            if (element !is CopyableThreadContextElement<*>) return@fold result + element
            val other = leftover[element.key]
            if (other == null) {
                result + if (isNewCoroutine) element.copyForChild() else element
            } else {
                leftover = leftover.minusKey(element.key)
                @Suppress("UNCHECKED_CAST")
                result + (element as CopyableThreadContextElement<Any?>).mergeForChild(other)
            }
        }
        if (isNewCoroutine) {
            leftover = leftover.fold(EmptyCoroutineContext as CoroutineContext) { result, element ->
                result + if (element is CopyableThreadContextElement<*>) element.copyForChild() else element
            }
        }
        return folded + leftover
    }

    @JvmStatic
    fun newCoroutineContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext =
        scope.newCoroutineContext(context)

    @JvmStatic
    fun addSuppressed(cause: Throwable, suppressed: Throwable) = cause.addSuppressed(suppressed)
}
