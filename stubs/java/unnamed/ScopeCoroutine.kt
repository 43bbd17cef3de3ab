@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "DEPRECATION_ERROR")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Stand-in for kotlinx's ScopeCoroutine, arguments in the files' order: on completion it resumes uCont directly. */
open class ScopeCoroutine(uCont: Continuation<Any?>, context: CoroutineContext) :
    kotlinx.coroutines.internal.ScopeCoroutine<Any?>(context, uCont)
