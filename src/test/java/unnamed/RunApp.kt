package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import com.androidvip.sysctlgui.R
import com.androidvip.sysctlgui.ui.main.MainActivity
import com.androidvip.sysctlgui.ui.start.ConsentActivity
import com.androidvip.sysctlgui.ui.start.StartActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Starts the app as Android does (the application, then the launcher's intent) and prints each
 * screen it reaches with what it shows; on the consent screen it presses the button, and on the main
 * screen it opens the favourites, edits vm.swappiness to 10, and opens the change history and the
 * settings. Run with `mvn -B -q test -Dtest=RunApp`.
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
            if (activity is MainActivity) walk(activity)
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun walk(main: MainActivity) {
        screen(main, "first screen") { shown -> shown.any { it.text == "sysctl" } }
        main.navigate(FavoritesRoute)
        screen(main, "favourites") { shown -> shown.any { it.kind == "Text" } }
        val swappiness = File(System.getenv("SYSCTL_ROOT"), "vm/swappiness")
        println("fixture vm/swappiness: ${swappiness.readText().trim()}")
        main.navigate(EditParam("vm.swappiness"))
        screen(main, "edit vm.swappiness") { shown -> shown.any { it.text == "60" } }
        press(main, main.getString(R.string.edit))
        println("typing: 10")
        main.show().first { it.kind == "TextField" }.change("10")
        press(main, main.getString(R.string.apply))
        awaitMainUntil { main.snackbar != null }
        println("snackbar: ${main.snackbar!!.text}")
        println("fixture vm/swappiness: ${swappiness.readText().trim()}")
        main.navigate(ParamChangeHistoryRoute)
        screen(main, "change history") { shown -> shown.any { it.text.startsWith("vm.swappiness") } }
        main.navigate(SettingsRoute)
        screen(main, "settings") { shown -> shown.any { it.kind == "Preference" } }
    }

    private fun screen(main: MainActivity, name: String, ready: (List<UiNode>) -> Boolean) {
        awaitMainUntil { ready(main.show()) }
        println("== MainActivity: $name")
        val shown = main.show()
        shown.take(12).forEach { println("${it.kind.lowercase()}: ${it.text}") }
        if (shown.size > 30) println("... and ${shown.size - 12} more") else shown.drop(12).forEach { println("${it.kind.lowercase()}: ${it.text}") }
    }

    private fun press(main: MainActivity, text: String) {
        println("pressing: $text")
        main.show().first { it.text == text }.press()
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
