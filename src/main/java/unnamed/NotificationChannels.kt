/*
 * Builds a low-importance channel with id 2 and the given name; the channel is not registered with
 * the system here.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager

/** The start-up notification's channel, id "2". */
object NotificationChannels {
    fun prepare() {
    }

    fun create(name: String) = NotificationChannel("2", name, NotificationManager.IMPORTANCE_LOW)
}
