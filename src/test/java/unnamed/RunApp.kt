/*
 * Runs the app as a printed walkthrough rather than an assertion test. run follows the activity
 * chain from the launcher intent, building each activity in turn and printing its visible views,
 * until MainActivity takes over. walk then drives MainActivity through a fixed script using
 * screen, press and apply. Each of these looks nodes up by their text in main.show() and waits on
 * the main looper until the expected state is shown. The parameter fixture file under SYSCTL_ROOT
 * is reread after each apply and undo to show whether the write reached it.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Starts the app as Android does (the application, then the launcher's intent) and prints each
 * screen it reaches with what it shows, pressing what a user presses: the consent button; on the main
 * screen vm.swappiness's edit screen (opened by its route, which no screen offers), where it applies 10,
 * undoes it, applies 10 again and marks it a favourite; then through the menu the favourites and the
 * card back to the edit screen, the change history deleted after confirming, the presets exported to a
 * document, and the settings with "Apply on start-up" switched on. Run with `mvn -B -q test -Dtest=RunApp`.
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {
    @Test
    fun run() {
        val application = RuntimeEnvironment.getApplication()
        // The loop ends when an activity starts no further activity, or when MainActivity is
        // reached.
        var intent: Intent? = application.packageManager.getLaunchIntentForPackage(application.packageName)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            // StartActivity is awaited until it finishes, so the activity it forwards to is
            // recorded before nextStartedActivity is read.
            if (activity is StartActivity) awaitFinish(activity)
            println("== ${screen.simpleName}")
            show(activity.window.decorView)
            // Any toast is printed once, then the shadow is reset so the next screen does not
            // print it again.
            ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
            ShadowToast.reset()
            if (activity is ConsentActivity) {
                val button = activity.findViewById<Button>(R.id.consent_button)!!
                println("pressing: ${button.text}")
                button.performClick()
            }
            // Once MainActivity is reached, the script takes over and run returns.
            if (activity is MainActivity) return walk(activity)
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun walk(main: MainActivity) {
        screen(main, "first screen") { shown -> shown.any { it.text == "sysctl" } }
        println("menu: " + main.show().filter { it.kind == "MenuItem" }.joinToString { it.text })
        // The parameter is read from the fixture tree under SYSCTL_ROOT, which lets the printout
        // show each applied value.
        val swappiness = File(System.getenv("SYSCTL_ROOT"), "vm/swappiness")
        println("fixture vm/swappiness: ${swappiness.readText().trim()}")
        // The edit screen is opened by navigating to its route directly.
        main.navigate(EditParam("vm.swappiness"))
        screen(main, "edit vm.swappiness") { shown -> shown.any { it.text == "60" } }
        apply(main, "10")
        awaitMainUntil { main.show().any { it.kind == "Snackbar" } }
        println("snackbar: ${main.snackbar!!.text}")
        println("fixture vm/swappiness: ${swappiness.readText().trim()}")
        press(main, main.getString(R.string.undo))
        // the undo is applied when its own snackbar shows
        awaitMainUntil { main.snackbar != null }
        println("fixture vm/swappiness: ${swappiness.readText().trim()}")
        // Keeps the undo's snackbar so the next wait can insist on a different one.
        val undone = main.snackbar
        apply(main, "10")
        awaitMainUntil { main.snackbar.let { it != null && it !== undone } }
        println("fixture vm/swappiness: ${swappiness.readText().trim()}")
        println("marking it a favourite")
        main.show().first { it.text == "Favorite off" }.change(true)
        awaitMainUntil { main.show().any { it.text == "Favorite on" } }

        press(main, main.getString(R.string.favorites))
        screen(main, "favourites") { shown -> shown.any { it.kind == "Card" } }
        press(main, "vm.swappiness /proc/sys/vm/swappiness")
        screen(main, "edit vm.swappiness") { shown -> shown.any { it.text == "10" } }

        press(main, main.getString(R.string.prefs_change_history_title))
        // Three history entries are expected: the first apply, the undo and the second apply.
        screen(main, "change history") { shown -> shown.count { it.text.orEmpty().startsWith("vm.swappiness") } == 3 }
        press(main, main.getString(R.string.change_history_delete_all))
        screen(main, "change history, confirming") { shown -> shown.any { it.kind == "Dialog" } }
        press(main, main.getString(android.R.string.ok))
        // After deleting, a snackbar is shown and no Text node remains.
        screen(main, "change history, deleted") { shown -> shown.any { it.kind == "Snackbar" } && shown.none { it.kind == "Text" } }

        press(main, main.getString(R.string.presets))
        screen(main, "presets") { shown -> shown.any { it.text == main.getString(R.string.export) } }
        press(main, main.getString(R.string.export))
        val request = shadowOf(main).nextStartedActivityForResult
        val document = Uri.parse("content://documents/sysctl.conf")
        println("choosing the document: $document (asked with ${request.intent.action})")
        val written = ByteArrayOutputStream()
        // Registering the stream after the request but before the result is enough, since the
        // write begins only on the result.
        shadowOf(main.contentResolver).registerOutputStream(document, written)
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(document))
        screen(main, "presets, exported") { shown -> shown.any { it.text == main.getString(R.string.export_saved) } }
        println("written: ${written.toString("UTF-8")}")

        press(main, main.getString(R.string.settings))
        screen(main, "settings") { shown -> shown.any { it.kind == "Preference" } }
        val startUp = main.getString(R.string.prefs_run_on_startup_title)
        println("switching on: $startUp")
        // The switch is found by its "(off)" suffix, and the wait then requires the "(on)" form.
        main.show().first { it.text == "$startUp (off)" }.change(true)
        awaitMainUntil { main.show().any { it.text == "$startUp (on)" } }
        println("preference: ${main.show().first { it.text.orEmpty().startsWith(startUp) }.text}")
    }

    private fun apply(main: MainActivity, value: String) {
        press(main, main.getString(R.string.edit))
        println("typing: $value")
        main.show().first { it.kind == "TextField" }.change(value)
        press(main, main.getString(R.string.apply))
    }

    /**
     * Waits until ready accepts the current nodes, then prints them with menu items left out.
     */
    private fun screen(main: MainActivity, name: String, ready: (List<UiNode>) -> Boolean) {
        awaitMainUntil { ready(main.show()) }
        println("== MainActivity: $name")
        val shown = main.show().filter { it.kind != "MenuItem" }
        shown.take(12).forEach { println("${it.kind.lowercase()}: ${it.text}") }
        // Up to 30 nodes are printed in full; beyond that, the first 12 are printed followed by a
        // count of the rest.
        if (shown.size > 30) println("... and ${shown.size - 12} more") else shown.drop(12).forEach { println("${it.kind.lowercase()}: ${it.text}") }
    }

    private fun press(main: MainActivity, text: String) {
        println("pressing: $text")
        // first() throws if no shown node carries this exact text, which stops the walk at that
        // step.
        main.show().first { it.text == text }.press()
    }

    /**
     * Prints a view tree depth first and skips invisible subtrees. Button is checked before
     * TextView because Button is a TextView, and empty texts are left out.
     */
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
