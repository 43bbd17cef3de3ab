package unnamed

import android.content.Intent
import android.preference.PreferenceManager
import com.androidvip.sysctlgui.R
import com.androidvip.sysctlgui.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The main screen: reached from the app's start through Koin, its first screen chosen by the destination, its routes and back. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private fun main(intent: Intent) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    private fun MainActivity.shown() = show().map { "${it.kind}: ${it.text}" }

    @Test
    fun theAppsStartReachesTheMainScreenThroughKoin() {
        @Suppress("DEPRECATION")
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("edit_consent_granted", true).commit()
        val main = main(nextScreen(launch())!!)
        awaitMainUntil { main.shown().contains("Text: sysctl") }
        assertEquals("AppBar: " + main.getString(R.string.kernel_params), main.shown().first())

        main.navigate(EditParam("vm.swappiness"))
        awaitMainUntil { main.shown().containsAll(listOf("AppBar: " + main.getString(R.string.edit_params), "Text: 60")) }
    }

    @Test
    fun theDestinationSelectsTheFirstScreenAndBackLeavesOneScreenAtATime() {
        val history = main(Intent().putExtra("destination", "ParamChangeHistory"))
        assertEquals(listOf("AppBar: " + history.getString(R.string.prefs_change_history_title)), history.shown())
        history.navigate(SettingsRoute)
        awaitMainUntil { history.shown().contains("Preference: Use busybox") }
        history.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf<Any>(ParamChangeHistoryRoute), history.routes)
        history.onBackPressedDispatcher.onBackPressed()
        assertTrue(history.isFinishing)

        val search = main(Intent().putExtra("destination", "Search"))
        search.show().first { it.kind == "TextField" }.change("sysc")
        awaitMainUntil { search.shown().contains("Text: sysctl") }
        assertEquals(listOf<Any>(FavoritesRoute), main(Intent().putExtra("destination", "Favorites")).routes)
    }
}
