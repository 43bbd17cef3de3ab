/*
 * Starts the source's run in a new coroutine of this scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.runCoroutineTask(source: TaskSource) {
    launch { source.run() }
}
