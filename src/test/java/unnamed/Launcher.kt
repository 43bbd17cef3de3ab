/*
 * Drives the app's start activity in Robolectric and reports where it goes next: launch builds and
 * resumes it with a launcher intent, awaitFinish pumps the main looper until it finishes, and
 * nextScreen reads the intent it started.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.androidvip.sysctlgui.ui.start.StartActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the app as the launcher does and runs the splash until it finishes. */
fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): StartActivity {
    intent.setClass(RuntimeEnvironment.getApplication(), StartActivity::class.java)
    return awaitFinish(Robolectric.buildActivity(StartActivity::class.java, intent).setup().get())
}

/** Runs the main looper until the activity finishes (its checks run on other threads), 20 s at most. */
fun <T : Activity> awaitFinish(activity: T): T {
    val deadline = System.currentTimeMillis() + 20_000
    // Each pass drains queued main-thread work, then sleeps so checks on other threads can post
    // back; after the deadline the activity is returned even if it is still running.
    while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return activity
}

fun nextScreen(activity: StartActivity): Intent? = shadowOf(activity).nextStartedActivity
