/*
 * Launches the start screen where root is refused and checks the failure path: the progress bar is
 * hidden, the root-not-found toast appears, StartErrorActivity opens next and the start screen
 * finishes.
 */
package unnamed

import android.view.View
import com.androidvip.sysctlgui.R
import com.androidvip.sysctlgui.ui.start.StartErrorActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Runs where su says Permission denied (see the pom's without-root execution). */
@RunWith(RobolectricTestRunner::class)
class StartWithoutRootTest {
    @Test
    fun startWithoutRootShowsTheErrorScreen() {
        val activity = launch()
        assertEquals(View.GONE, activity.binding.progressBar.visibility)
        // getTextOfLatestToast reports only the newest toast, so this message must be the last one
        // shown.
        assertEquals(activity.getString(R.string.root_not_found_sum), ShadowToast.getTextOfLatestToast())
        assertEquals(StartErrorActivity::class.java.name, nextScreen(activity)!!.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
