/*
 * Runs a numbered list for a worker, then shows a toast for it on the worker's dispatcher when the
 * show_tasker_toast preference allows. awaitTaskerTimer only waits on the context timer with its
 * argument.
 */
package unnamed

import com.androidvip.sysctlgui.work.TaskerWorker
import kotlinx.coroutines.withContext

suspend fun awaitTaskerTimer(context: TaskerContext, argument: Int) {
    context.timer.await(argument)
}

suspend fun notifyTaskerList(worker: TaskerWorker): Unit {
    val parameters = worker.parameters

    val extra = "com.androidvip.sysctlgui.tasker.extra.LIST_NUMBER"
    val value = parameters.extras.values[extra]
    // A missing or non-Int extra becomes -1, which is still passed to runList.
    val listNumber = value as? Int ?: -1

    TaskerWorker.runList(worker, listNumber)

    val delegate = worker.preferencesLazy.value
    val isTaskerToastOn = (delegate as PreferencesWrapper).preferences.getBoolean("show_tasker_toast", true)

    if (isTaskerToastOn) {
        val dispatcher = worker.dispatcher
        withContext(dispatcher) {
            worker.showListToast(listNumber)
        }
    }
}
