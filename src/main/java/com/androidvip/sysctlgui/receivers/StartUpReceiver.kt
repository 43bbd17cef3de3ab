/*
 * Turns the boot broadcast into one queued run of StartUpWorker when the run_on_start_up
 * preference is true; any other action, or a preference that is false or was never set, queues
 * nothing.
 */
package com.androidvip.sysctlgui.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.androidvip.sysctlgui.work.StartUpWorker
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** After the device boots, starts the start-up worker when run_on_start_up is on. */
class StartUpReceiver : BroadcastReceiver(), KoinComponent {
    override fun onReceive(context: Context, intent: Intent) {
        // Koin is ready here because Application.onCreate runs before any receiver.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED && get<SharedPreferences>().getBoolean("run_on_start_up", false)) {
            WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(StartUpWorker::class.java))
        }
    }
}
