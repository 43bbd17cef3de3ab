package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.androidvip.sysctlgui.R
import com.androidvip.sysctlgui.ui.start.ConsentActivity
import com.androidvip.sysctlgui.ui.start.StartActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Starts the app as Android does (the application, then the launcher's intent) and prints each
 * screen it reaches with what it shows; on the consent screen it presses the button. Run with
 * `mvn -B -q test -Dtest=RunApp`.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {
    @Test
    fun run() {
        val application = RuntimeEnvironment.getApplication()
        var intent: Intent? = application.packageManager.getLaunchIntentForPackage(application.packageName)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            if (activity is StartActivity) awaitFinish(activity)
            println("== ${screen.simpleName}")
            show(activity.window.decorView)
            ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
            ShadowToast.reset()
            if (activity is ConsentActivity) {
                val button = activity.findViewById<Button>(R.id.consent_button)!!
                println("pressing: ${button.text}")
                button.performClick()
            }
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun show(view: View) {
        if (view.visibility != View.VISIBLE) return
        when (view) {
            is ProgressBar -> println("progress bar")
            is Button -> println("button: ${view.text}")
            is TextView -> if (view.text.isNotEmpty()) println("text: ${view.text}")
            is ViewGroup -> for (i in 0 until view.childCount) show(view.getChildAt(i))
        }
    }
}
