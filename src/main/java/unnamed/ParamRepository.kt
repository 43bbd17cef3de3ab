/*
 * Every subclass shares the IO dispatcher for its shell and storage calls.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The kernel parameters' repository; its shell and storage work runs on [dispatcher]. */
open class ParamRepository {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
