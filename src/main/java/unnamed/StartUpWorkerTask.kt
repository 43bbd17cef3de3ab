/*
 * A suspend function over a CoroutineScope, built with a StartUpWorker and a kind number that it
 * keeps as private state.
 */
package unnamed

import com.androidvip.sysctlgui.work.StartUpWorker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The start-up worker's steps by kind; kind 3 closes the work, and what it does is not in the files. */
class StartUpWorkerTask(private val worker: StartUpWorker, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
