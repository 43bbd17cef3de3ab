package unnamed

import kotlinx.coroutines.CopyableThreadContextElement

/** Stand-in for kotlinx's context fold operations by kind; kind 10: is any element a copyable thread-context element. */
class ContextFold(private val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * kind is never read, so every instance does the kind-10 check.
     */
    override fun invoke(result: Any?, element: Any?): Any? = (result as Boolean) || element is CopyableThreadContextElement<*>
}
