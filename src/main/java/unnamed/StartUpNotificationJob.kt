/*
 * StartUpNotificationJob shows a startup notification while a StartUpWorker applies its
 * parameters. It builds the notification and, on Android O and later, registers its channel. It
 * then reads the startup_delay preference. With a positive delay, it updates the notification once
 * per second with a countdown and progress bar before applying. With no delay, it applies at once.
 * Both paths then keep the notification for one second, cancel notification id 2 and run
 * StartUpWorkerTask on the worker's dispatcher.
 */
package unnamed

import android.app.NotificationManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.androidvip.sysctlgui.R
import com.androidvip.sysctlgui.work.StartUpWorker

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class StartUpNotificationJob(
    private val worker2: StartUpWorker
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = worker2.context
        val resources = context.resources

        val zgBuilder = NotificationCompat.Builder(context, "2")
            .setSmallIcon(R.drawable.app_icon_foreground)
            .setContentTitle(resources.getString(R.string.notification_start_up_title))
            .setOnlyAlertOnce(true)

        // Notification channels exist only from API 26, so the channel is created only on those
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager: NotificationManager = context.getSystemService(NotificationManager::class.java)!!
            NotificationChannels.prepare()
            val channelName = resources.getString(R.string.notification_start_up_channel_name)
            val channel = NotificationChannels.create(channelName)
            channel.description = resources.getString(R.string.notification_start_up_channel_description)
            notificationManager.createNotificationChannel(channel)
        }

        // A missing preference reads as 0, which takes the no-delay path below.
        val startupDelay = (worker2.prefs.value as SharedAppPrefs).preferences.getInt("startup_delay", 0)
        if (startupDelay > 0) {
            zgBuilder.setContentTitle(context.getString(R.string.notification_start_up_description_delay, startupDelay))
            // The bar is indeterminate until the first countdown step sets a real value.
            zgBuilder.setProgress(startupDelay, 0, true)

            // One-second countdown; when it reaches zero the parameters are applied
            var elapsed = 0
            // With startupDelay 3, remaining takes the values 3, 2 and 1, showing progress 0, 1
            // and 2 out of 3, one second apart. Then remaining 0 applies the parameters, so the
            // loop runs startupDelay plus one times.
            for (remaining in startupDelay downTo 0) {
                if (remaining == 0) {
                    // Switches the bar back to indeterminate and restores the normal title for the
                    // apply phase.
                    zgBuilder.setProgress(0, 0, true)
                    zgBuilder.setContentTitle(context.getString(R.string.notification_start_up_title))
                    zgBuilder.setContentText(context.getString(R.string.notification_start_up_description))
                    worker2.showNotification(zgBuilder)
                    if (worker2.shouldApplyParams()) {
                        worker2.applyParams(zgBuilder)
                    }
                    // Keeps the final notification visible for a second before it is cancelled.
                    delay(1.seconds)
                    NotificationManagerCompat.from(context).cancel(2)
                    withContext(worker2.dispatcher, StartUpWorkerTask(worker2, null, 3))
                } else {
                    zgBuilder.setContentTitle(context.getString(R.string.notification_start_up_description_delay, remaining))
                    zgBuilder.setProgress(startupDelay, elapsed, false)
                    worker2.showNotification(zgBuilder)
                    delay(1.seconds)
                    elapsed++
                }
            }
            // Returns so that the no-delay sequence below does not run a second time.
            return
        }

        // This is the no-delay path: the same show, apply, wait and cancel steps as the
        // countdown's last iteration, without a progress bar.
        zgBuilder.setContentText(context.getString(R.string.notification_start_up_description))
        worker2.showNotification(zgBuilder)
        if (worker2.shouldApplyParams()) {
            worker2.applyParams(zgBuilder)
        }
        delay(1.seconds)

        NotificationManagerCompat.from(context).cancel(2)

        withContext(worker2.dispatcher, StartUpWorkerTask(worker2, null, 3))
    }
}
