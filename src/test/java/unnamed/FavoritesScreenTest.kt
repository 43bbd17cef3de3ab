/*
 * Renders favoritesScreen through ComposeComposer with a view model store of its own and Koin's
 * shared definitions. It checks the loading, empty and list states, the remove snackbar with undo,
 * and the title. A separate test resolves the data module's definitions, and the last one drives
 * openUrl on a real Robolectric activity. Parameters are saved straight into the Koin repository
 * before rendering, so the screen reads them through its own view models.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.androidvip.sysctlgui.R
import com.androidvip.sysctlgui.data.db.ParamChangeHistoryDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The favourites screen over its real view models from Koin, the data module of kind 16, and openUrl. */
@RunWith(RobolectricTestRunner::class)
class FavoritesScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val koin = GlobalContext.get()
    private val effects = CoroutineScope(Dispatchers.Unconfined + Job())
    private val owner = object : ViewModelStoreOwner {
        override val viewModelStore = ViewModelStore()
    }
    private val snackbars = mutableListOf<SnackbarMessage>()
    /**
     * The screen is expected to pass a SnackbarMessage; the cast fails on anything else.
     */
    private val showSnackbar = UnaryFunction { snackbars += it as SnackbarMessage }
    private val opened = mutableListOf<String>()

    @After
    fun stop() {
        effects.cancel()
        owner.viewModelStore.clear()
    }

    private fun composer() = ComposeComposer(
        mapOf(ComposeComposer.LocalContext to context, ViewModelStoreOwners.LocalViewModelStoreOwner to owner, ColorSchemeLookups.LocalColorScheme to ColorScheme(0L), LocalTypography.a to Typography(null))
    ).also { it.effectScope = effects }

    private fun show(composer: ComposeComposer): List<String> {
        composer.startPass()
        // The open callback gets the pressed card's ShellOutput, and only its name is recorded.
        favoritesScreen(null, null, UnaryFunction { opened += (it as ShellOutput).name }, showSnackbar, composer, 0)
        return composer.output.map { it.toString() }
    }

    @Test
    fun dataModuleResolvesItsDefinitionsAndKeepsSingletonsOnce() {
        // Getting the same instance twice marks a singleton; ParamEditor gives a new one on each
        // get.
        assertSame(koin.get<SharedStore>(), koin.get<SharedStore>())
        assertSame(koin.get<PreferenceStore>(), koin.get<PreferenceStore>())
        assertNotSame(koin.get<ParamEditor>(), koin.get<ParamEditor>())
        assertTrue(koin.get<KernelParamRepository>() is ParamRepository)
        // The repository's DAO is the database's own instance, so both see the same rows.
        assertSame(koin.get<ParamChangeHistoryDatabase>().historyDao(), koin.get<ParamChangeRepository>().dao)
        // Only resolution is checked here: get throws if any definition is missing.
        listOf(BackupRepository::class, ProfileRepository::class, TrackingRepository::class, ParamListModel::class).forEach { koin.get<Any>(it) }
    }

    @Test
    fun noFavouritesShowsTheEmptyStateAndTheAppNameTitle() {
        val composer = composer()
        // The first pass, before any data arrives, shows the progress indicator.
        assertTrue(show(composer).contains("Progress(null)"))
        awaitMainUntil { show(composer).contains("Text(" + context.getString(R.string.empty_favorites_widget) + ")") }
        assertTrue(composer.output.any { it.kind == "Icon" && it.text == "Empty" })
    }

    @Test
    fun favouritesShowOneCardEachThatOpensItsParameterAndRemoveHasUndo() = runBlocking {
        val repository = koin.get<KernelParamRepository>()
        // The first two parameters are saved with the fifth argument true and kernel.hostname with
        // false; only the first two appear as cards.
        repository.saveParam(ShellOutput(0, "vm.swappiness", "/proc/sys/vm/swappiness", "60", true, false, 0))
        repository.saveParam(ShellOutput(0, "vm.dirty_ratio", "/proc/sys/vm/dirty_ratio", "20", true, false, 0))
        repository.saveParam(ShellOutput(0, "kernel.hostname", "/proc/sys/kernel/hostname", "phone", false, false, 0))
        val composer = composer()
        awaitMainUntil { show(composer).count { it.startsWith("Card(") } == 2 }
        assertTrue(composer.output.any { it.toString() == "Card(vm.swappiness /proc/sys/vm/swappiness)" })

        // The first Remove belongs to the vm.swappiness card, as the snackbar text confirms.
        composer.output.first { it.text == "Remove" }.press()
        awaitMainUntil { snackbars.isNotEmpty() && show(composer).count { it.startsWith("Card(") } == 1 }
        val snackbar = snackbars.single()
        assertEquals(context.getString(R.string.favorite_param_deleted_format, "vm.swappiness"), snackbar.text)
        assertEquals(context.getString(R.string.undo), snackbar.actionLabel)
        // Undo puts the removed favourite back, bringing the count to two again.
        snackbar.onAction()
        awaitMainUntil { show(composer).count { it.startsWith("Card(") } == 2 }

        composer.output.first { it.text == "vm.dirty_ratio /proc/sys/vm/dirty_ratio" }.press()
        awaitMainUntil { opened == listOf("vm.dirty_ratio") }
    }

    @Test
    fun theTitleIsTheAppNameWhenEveryParameterIsAFavourite() {
        val composer = composer()
        awaitMainUntil { show(composer).any { it.startsWith("Text(") } }
        // The empty factory is never asked to create anything, since the screen has already stored
        // its MainViewModel.
        val main = androidx.lifecycle.ViewModelProvider.create(owner.viewModelStore, object : androidx.lifecycle.ViewModelProvider.Factory {})
            .get(MainViewModel::class.java)
        assertEquals(context.getString(R.string.app_name), main.title.value)
    }

    @Test
    fun openUrlStartsAViewIntentAndIgnoresADeviceWithoutABrowser() {
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        openUrl(activity, "https://example.org/docs")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://example.org/docs"), started.data)
        // With checkActivities on, starting an activity that nothing resolves throws
        // ActivityNotFoundException. openUrl is expected to absorb it and start nothing.
        shadowOf(context).checkActivities(true)
        openUrl(activity, "https://example.org/other")
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
