/*
 * Moves the fire-setting broadcast's work off the receiver. The list number read from the
 * broadcast's bundle becomes the input of a queued TaskerWorker, which applies the parameters in
 * the background.
 */
package com.androidvip.sysctlgui.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.androidvip.sysctlgui.work.TaskerWorker

/** When Tasker fires the app's action, starts the Tasker worker with the list number of the action's bundle. */
class TaskerReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != FIRE_SETTING) return
        val bundle = intent.getBundleExtra(EXTRA_BUNDLE) ?: return
        // A bundle without the number still queues the work, with -1 as the list number.
        val request = OneTimeWorkRequestBuilder<TaskerWorker>().setInputData(workDataOf(LIST_NUMBER to bundle.getInt(LIST_NUMBER, -1))).build()
        WorkManager.getInstance(context).enqueue(request)
    }

    companion object {
        const val FIRE_SETTING = "com.twofortyfouram.locale.intent.action.FIRE_SETTING"
        const val EXTRA_BUNDLE = "com.twofortyfouram.locale.intent.extra.BUNDLE"
        const val LIST_NUMBER = "com.androidvip.sysctlgui.tasker.extra.LIST_NUMBER"
    }
}
