/*
 * WorkManager runs doWork once per queued request. It runs StartUpNotificationJob in a child scope
 * that waits for all of its coroutines, and returns success once that scope ends; a failure thrown
 * out of the job leaves doWork with that exception instead.
 */
package com.androidvip.sysctlgui.work

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import unnamed.KernelParamRepository
import unnamed.PreferencesWrapper
import unnamed.StartUpNotificationJob
import unnamed.SysctlCommitter

/**
 * Applies the stored start-up parameters (those not kept for a Tasker list) after the boot, with a
 * notification that counts down the start-up delay.
 */
class StartUpWorker(val context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters), KoinComponent {
    val prefs: Lazy<PreferencesWrapper> = inject()
    val dispatcher: CoroutineDispatcher = Dispatchers.Default
    /**
     * Resolved from Koin on first use, then kept for this worker.
     */
    private val repository by lazy { get<KernelParamRepository>() }

    override suspend fun doWork(): Result {
        coroutineScope { StartUpNotificationJob(this@StartUpWorker).invoke(this) }
        return Result.success()
    }

    @Suppress("MissingPermission")
    fun showNotification(builder: NotificationCompat.Builder) {
        // The fixed id 2 makes each call replace the previous notification instead of adding
        // another.
        NotificationManagerCompat.from(context).notify(2, builder.build())
    }

    /**
     * Read fresh on each call; a missing key counts as false.
     */
    fun shouldApplyParams(): Boolean = prefs.value.preferences.getBoolean("run_on_start_up", false)

    /** Applies each start-up parameter; one the kernel refuses does not stop the others. */
    suspend fun applyParams(builder: NotificationCompat.Builder) {
        val committer = get<SysctlCommitter>()
        // Takes only parameters not marked taskerParam; list parameters are applied by
        // TaskerWorker.
        for (param in repository.getParams().filter { !it.taskerParam }) {
            runCatching { committer.applyValue(param) }
        }
    }
}
