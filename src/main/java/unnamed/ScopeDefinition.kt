/*
 * A coroutine context element with no state of its own; its companion Key finds it through
 * context[ScopeDefinition].
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** The app's element of a coroutine context, found among a context's elements by its key. */
class ScopeDefinition : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<ScopeDefinition>
}
