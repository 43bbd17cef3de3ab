/*
 * Drives MainActivity under Robolectric with the repositories held in Koin's GlobalContext and a
 * sysctl tree under the SYSCTL_ROOT directory. Screens are read through show(), which shown()
 * flattens into "kind: text" strings, and are acted on with press and change. navigate pushes a
 * route, and routes holds the back stack. Most checks wait with awaitMainUntil because loads and
 * writes finish off the main thread and post back.
 */
package unnamed

import android.content.Intent
import android.preference.PreferenceManager
import com.androidvip.sysctlgui.R
import com.androidvip.sysctlgui.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import java.io.File

/** The main screen: reached from the app's start through Koin, its first screen chosen by the destination, its routes and back. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * setup() takes the activity through create, start and resume before it is returned.
     */
    private fun main(intent: Intent) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    private fun MainActivity.shown() = show().map { "${it.kind}: ${it.text}" }

    @Test
    fun theAppsStartReachesTheMainScreenThroughKoin() {
        @Suppress("DEPRECATION")
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("edit_consent_granted", true).commit()
        val main = main(nextScreen(launch())!!)
        awaitMainUntil { main.shown().contains("Text: sysctl") }
        assertEquals("AppBar: " + main.getString(R.string.kernel_params), main.shown().first())

        // The edit screen shows the current value 60 read for vm.swappiness.
        main.navigate(EditParam("vm.swappiness"))
        awaitMainUntil { main.shown().containsAll(listOf("AppBar: " + main.getString(R.string.edit_params), "Text: 60")) }
    }

    @Test
    fun theDestinationSelectsTheFirstScreenAndBackLeavesOneScreenAtATime() {
        // The destination extra starts on that screen alone; menu and icon entries are filtered
        // out so that only the app bar is compared.
        val history = main(Intent().putExtra("destination", "ParamChangeHistory"))
        assertEquals(listOf("AppBar: " + history.getString(R.string.prefs_change_history_title)), history.shown().filterNot { it.startsWith("MenuItem") || it.startsWith("IconButton") })
        history.navigate(SettingsRoute)
        awaitMainUntil { history.shown().contains("Preference: Use busybox (off)") }
        // The first back pops SettingsRoute and leaves the history route; the second back, with
        // one route left, finishes the activity.
        history.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf<Any>(ParamChangeHistoryRoute), history.routes)
        history.onBackPressedDispatcher.onBackPressed()
        assertTrue(history.isFinishing)

        val search = main(Intent().putExtra("destination", "Search"))
        // Typing into the search field filters the list, and sysctl appearing shows that the
        // results have loaded.
        search.show().first { it.kind == "TextField" }.change("sysc")
        awaitMainUntil { search.shown().contains("Text: sysctl") }
        assertEquals(listOf<Any>(FavoritesRoute), main(Intent().putExtra("destination", "Favorites")).routes)
    }

    private fun MainActivity.press(text: String) = show().first { it.text == text }.press()

    @Test
    fun eachRouteKeepsItsOwnStateAndBackGoesToTheScreensOwnHandlerFirst() {
        val main = main(Intent())
        main.navigate(EditParam("vm.swappiness"))
        awaitMainUntil { main.shown().contains("Text: 60") }
        main.press(main.getString(R.string.edit))
        main.show().first { it.kind == "TextField" }.change("77")
        // Back goes to the edit screen's handler first: it closes the open text field while both
        // routes stay, and only a later back pops the edit route.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(2, main.routes.size)
        assertFalse(main.shown().any { it.startsWith("TextField") })
        main.press(main.getString(R.string.edit))
        main.onBackPressedDispatcher.onBackPressed()
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf<Any>(BrowseParamsRoute), main.routes)

        // A new EditParam route starts fresh with value 20 and no text field, so edit mode is not
        // carried over from the earlier route.
        main.navigate(EditParam("vm.dirty_ratio"))
        awaitMainUntil { main.shown().containsAll(listOf("AppBar: " + main.getString(R.string.edit_params), "Text: 20")) }
        assertFalse(main.shown().any { it.startsWith("TextField") })
    }

    @Test
    fun theSnackbarsUndoAppliesTheOldValueAndTheMenuHistoryAndFavouritesOpenTheirScreens() = runBlocking {
        // The file behind vm.swappiness, read later to prove that undo wrote the old value back.
        val swappiness = File(System.getenv("SYSCTL_ROOT"), "vm/swappiness")
        val main = main(Intent())
        main.navigate(EditParam("vm.swappiness"))
        awaitMainUntil { main.shown().contains("Text: 60") }
        main.press(main.getString(R.string.edit))
        main.show().first { it.kind == "TextField" }.change("10")
        // Apply writes 10 and shows a snackbar; its undo restores 60 and dismisses the snackbar.
        main.press(main.getString(R.string.apply))
        awaitMainUntil { main.shown().contains("Snackbar: " + main.getString(R.string.value_applied_successfully)) }
        main.press(main.getString(R.string.undo))
        awaitMainUntil { swappiness.readText().trim() == "60" }
        assertFalse(main.shown().any { it.startsWith("Snackbar") })

        // Menu labels and the routes they must push, in matching order; each press is checked by
        // the route it leaves on top.
        val menu = listOf(R.string.favorites, R.string.presets, R.string.search, R.string.prefs_change_history_title, R.string.settings)
        val routes = listOf(FavoritesRoute, PresetsRoute, SearchRoute, ParamChangeHistoryRoute, SettingsRoute)
        assertEquals(routes, menu.map { main.press(main.getString(it)); main.routes.last() })
        // Back from settings returns to the history screen, which lists the earlier change as old
        // -> new; pressing that entry opens its edit route.
        main.onBackPressedDispatcher.onBackPressed()
        awaitMainUntil { main.shown().contains("Text: vm.swappiness: 60 -> 10") }
        main.show().first { it.text.startsWith("vm.swappiness: 60 -> 10") }.press()
        assertEquals(EditParam("vm.swappiness"), main.routes.last())

        // A parameter saved straight through the Koin repository must show on Favorites as a card
        // of name and path, and pressing the card opens its edit route.
        GlobalContext.get().get<KernelParamRepository>().saveParam(ShellOutput(0, "vm.dirty_ratio", "/proc/sys/vm/dirty_ratio", "20", true, false, 0))
        main.press(main.getString(R.string.favorites))
        awaitMainUntil { main.shown().contains("Card: vm.dirty_ratio /proc/sys/vm/dirty_ratio") }
        main.press("vm.dirty_ratio /proc/sys/vm/dirty_ratio")
        awaitMainUntil { main.routes.last() == EditParam("vm.dirty_ratio") }
    }

    @Test
    fun theFavouritesShownAgainListTheCurrentFavourites() {
        val main = main(Intent().putExtra("destination", "Favorites"))
        // Nothing is stored yet, so Favorites shows its empty text.
        awaitMainUntil { main.shown().contains("Text: " + main.getString(R.string.empty_favorites_widget)) }
        main.navigate(EditParam("kernel.hostname"))
        awaitMainUntil { main.shown().containsAll(listOf("Text: localhost", "Toggle: Favorite off")) }
        main.show().first { it.text == "Favorite off" }.change(true)
        // back after the favourite is stored, as a user does
        awaitMainUntil { runBlocking { GlobalContext.get().get<KernelParamRepository>().getParams() }.any { it.favorite } }
        // Returning to Favorites must list kernel.hostname, so the list is read again and not kept
        // from its first showing.
        main.onBackPressedDispatcher.onBackPressed()
        awaitMainUntil { main.shown().contains("Card: kernel.hostname /proc/sys/kernel/hostname") }
    }

    @Test
    fun deletingTheChangeHistoryAsksFirstAndShowsThatItIsDeleted() = runBlocking {
        GlobalContext.get().get<ParamChangeRepository>().addChange(ParamChange(0, "vm.swappiness", "/proc/sys/vm/swappiness", "60", "10", 5))
        val main = main(Intent().putExtra("destination", "ParamChangeHistory"))
        awaitMainUntil { main.shown().contains("Text: vm.swappiness: 60 -> 10") }
        // Delete all opens a confirmation dialog first; cancel closes it, and ok clears the
        // history and shows the deleted snackbar.
        main.press(main.getString(R.string.change_history_delete_all))
        assertTrue(main.shown().containsAll(listOf("Text: " + main.getString(R.string.change_history_delete_all_title), "Text: " + main.getString(R.string.change_history_delete_all_confirmation))))
        main.press(main.getString(android.R.string.cancel))
        assertFalse(main.shown().any { it.startsWith("Dialog") })
        main.press(main.getString(R.string.change_history_delete_all))
        main.press(main.getString(android.R.string.ok))
        awaitMainUntil { main.shown().let { it.contains("Snackbar: " + main.getString(R.string.history_deleted)) && it.none { it.startsWith("Text: vm.swappiness") } } }
    }

    @Test
    fun settingsEntriesStoreTheChosenValueOpenTheirAddressOrTheHistory() {
        val main = main(Intent())
        main.press(main.getString(R.string.settings))
        // Each preference shows its value in its text, so the new texts confirm each change, and
        // the stored values are then read back by key.
        awaitMainUntil { main.shown().contains("Preference: Apply on start-up (off)") }
        main.show().first { it.text == "Apply on start-up (off)" }.change(true)
        main.show().first { it.text == "Commit mode: sysctl" }.change("echo")
        main.show().first { it.text == "Start-up delay (0)" }.change(5)
        awaitMainUntil { main.shown().containsAll(listOf("Preference: Apply on start-up (on)", "Preference: Commit mode: echo", "Preference: Start-up delay (5)")) }
        @Suppress("DEPRECATION")
        val preferences = PreferenceManager.getDefaultSharedPreferences(main)
        assertEquals(listOf(true, "echo", 5), listOf(preferences.getBoolean("run_on_start_up", false), preferences.getString("commit_mode", null), preferences.getInt("startup_delay", 0)))
        // Tasker is not installed, so its entry is disabled and has no action
        assertEquals(null, main.show().first { it.text == "Tasker toast (off)" }.callback)

        // The source-code entry starts an ACTION_VIEW intent, while the history entry navigates
        // inside the activity.
        main.press(main.getString(R.string.pref_source_code_title))
        assertEquals(Intent.ACTION_VIEW, Shadows.shadowOf(main).nextStartedActivity.action)
        main.show().first { it.kind == "Preference" && it.text == main.getString(R.string.prefs_change_history_title) }.press()
        assertEquals(ParamChangeHistoryRoute, main.routes.last())
    }
}
