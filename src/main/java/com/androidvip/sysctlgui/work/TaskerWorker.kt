/*
 * WorkManager runs doWork for each request that TaskerReceiver queues, and doWork reports success
 * once notifyTaskerList returns. The list number travels in inputData as an Int under
 * TaskerReceiver.LIST_NUMBER, and parameters wraps that raw map; runList applies one list's stored
 * parameters.
 */
package com.androidvip.sysctlgui.work

import android.content.Context
import android.widget.Toast
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.androidvip.sysctlgui.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import unnamed.KernelParamRepository
import unnamed.PreferencesWrapper
import unnamed.SysctlCommitter
import unnamed.notifyTaskerList

/** Applies the parameters of the Tasker list Tasker asks for, then tells the user with a toast. */
class TaskerWorker(context: Context, workerParameters: WorkerParameters) : CoroutineWorker(context, workerParameters), KoinComponent {
    /**
     * Built anew from inputData's map on each read; nothing is cached.
     */
    val parameters: Parameters
        get() = Parameters(Extras(inputData.keyValueMap))
    val preferencesLazy: Lazy<PreferencesWrapper> = inject()
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
    /**
     * Private, yet runList reads it, because a companion may use its class's private members.
     */
    private val repository by lazy { get<KernelParamRepository>() }

    override suspend fun doWork(): Result {
        notifyTaskerList(this)
        return Result.success()
    }

    fun showListToast(listNumber: Int) {
        Toast.makeText(applicationContext, applicationContext.getString(R.string.tasker_list_applied_format, listNumber), Toast.LENGTH_SHORT).show()
    }

    /** The work's input. */
    class Parameters(val extras: Extras)

    /** The work's input values by key. */
    class Extras(val values: Map<String, Any?>)

    companion object {
        /** Applies every stored parameter of Tasker list [listNumber]; one the kernel refuses does not stop the others. */
        @JvmStatic
        suspend fun runList(worker: TaskerWorker, listNumber: Int) {
            val committer = worker.get<SysctlCommitter>()
            // Both tests must hold: a parameter in list 2 that is not marked taskerParam is
            // skipped, and a list number of -1 matches only parameters stored with list -1.
            for (param in worker.repository.getParams().filter { it.taskerParam && it.taskerList == listNumber }) {
                runCatching { committer.applyValue(param) }
            }
        }
    }
}
