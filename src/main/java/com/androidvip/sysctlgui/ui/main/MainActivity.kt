/*
 * Runs every screen in one activity over a hand-kept back stack: entries holds an Entry per pushed
 * route, each with its own ViewModelStore and composer, and only the last entry is drawn. show
 * builds each frame as a flat list of UiNode values. View models come from Koin through model and
 * live in the top entry's store, so they go when navigateUp pops it, while appBar lasts as long as
 * the activity.
 */
package com.androidvip.sysctlgui.ui.main

import android.content.ClipboardManager
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.androidvip.sysctlgui.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import unnamed.Action2
import unnamed.AppDestination
import unnamed.BrowseParamsRoute
import unnamed.ColorPalette
import unnamed.ComposableFunction2
import unnamed.ComposeComposer
import unnamed.ComposeLambdaSwitch
import unnamed.ContentFunction
import unnamed.ContentState
import unnamed.EditParam
import unnamed.EditParamViewModel
import unnamed.ErrorMessage
import unnamed.ExportResult
import unnamed.FavoritesRoute
import unnamed.HistoryMessage
import unnamed.ImportPresetsRoute
import unnamed.ItemRenderer
import unnamed.ItemScope
import unnamed.LambdaHolder
import unnamed.ListViewModel
import unnamed.MainViewModel
import unnamed.ModifierFunctions
import unnamed.NoArgFunction
import unnamed.Palettes
import unnamed.ParamChangeHistoryRoute
import unnamed.ParamChangeHistoryViewModel
import unnamed.PlatformLocals
import unnamed.PrefItem
import unnamed.PrefType
import unnamed.PresetsRoute
import unnamed.PresetsViewModel
import unnamed.ScreenModel
import unnamed.Search
import unnamed.SearchRoute
import unnamed.Select
import unnamed.SettingsLoader
import unnamed.SettingsRoute
import unnamed.ShellCommand
import unnamed.ShellOutput
import unnamed.SnackbarMessage
import unnamed.TripleArgFunction
import unnamed.Typographies
import unnamed.TypographySet
import unnamed.UiHelpers2
import unnamed.UiNode
import unnamed.UiSupport
import unnamed.ViewState
import unnamed.ColorScheme
import unnamed.ColorSchemeLookups
import unnamed.favoritesScreen
import unnamed.Typography
import unnamed.LocalTypography
import unnamed.ViewModelStoreOwners
import unnamed.UnaryFunction
import unnamed.on2
import unnamed.openUrl
import unnamed.CurrentKoinScope
import kotlin.reflect.KClass

/**
 * The main screen: the app bar with the title the shown screen sets, over the screen of the route
 * on top of the back stack, drawn on the composer. The destination extra that the start screen
 * forwards selects the first route; without one the list comes first.
 */
class MainActivity : ComponentActivity() {
    /** The routes from the first screen to the one shown. */
    val routes get() = entries.map { it.route }

    /** The snackbar shown, until its action is pressed or another screen is shown. */
    var snackbar: SnackbarMessage? = null

    /** The app bar's view model, for the whole activity. */
    val appBar by lazy { model(MainViewModel::class, this) }

    /**
     * Never empty once onCreate has run, since navigateUp will not pop the last entry; before
     * that, anything reading entries.last() throws NoSuchElementException.
     */
    private val entries = mutableListOf<Entry>()

    /** Asks for a text document to export the parameters to; the presets screen exports to the one chosen. */
    private val exportDocument = registerForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { document ->
        document?.let { model(PresetsViewModel::class, PresetsRoute).export(it) }
    }
    /**
     * Set by loadSettings when its coroutine ends; until then the settings screen shows the
     * previous list, which is empty at first.
     */
    private var settings = emptyList<PrefItem>()

    /** A back-stack entry: its route with its own view models and remembered state, as a navigation host keeps them. */
    private inner class Entry(val route: Any) {
        val store = ViewModelStore()
        // Seeded with the activity as the view-model owner, so composables that ask for the local
        // owner get activity-wide view models, unlike model's per-entry ones; effects launch in
        // lifecycleScope and stop with the activity.
        val composer = ComposeComposer(
            mapOf(
                ComposeComposer.LocalContext to this@MainActivity, ComposeComposer.LocalResources to resources, ViewModelStoreOwners.LocalViewModelStoreOwner to this@MainActivity,
                androidx.compose.ui.platform.LocalView to View(this@MainActivity), PlatformLocals.clipboard to getSystemService(ClipboardManager::class.java),
                Palettes.localPalette to ColorPalette(0xFF6750A4, 0xFF7D5260, 0xFF1C1B1F, 0xFFFFFBFE, 0xFF625B71, 0xFFB3261E, 0xFF79747E),
                ColorSchemeLookups.LocalColorScheme to ColorScheme(0xFF6750A4),
            )
        ).also { it.effectScope = lifecycleScope; it.forceRecompose = true }

        /** The change history's delete-all confirmation is open. */
        var confirmingDelete = false
    }

    /** The shown route's composer. */
    private val composer get() = entries.last().composer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        entries += Entry(
            when (intent.getStringExtra("destination")?.let(AppDestination::valueOf)) {
                AppDestination.Favorites -> FavoritesRoute
                AppDestination.Presets -> PresetsRoute
                AppDestination.ImportPresets -> ImportPresetsRoute
                AppDestination.Search -> SearchRoute
                AppDestination.ParamChangeHistory -> ParamChangeHistoryRoute
                else -> BrowseParamsRoute
            }
        )
        // The shown screen's own back handler first; without one, back leaves the screen.
        onBackPressedDispatcher.addCallback(this) {
            // navigateUp returns false only at the last entry, so pressing back there finishes the
            // activity.
            if (composer.backHandler != null) composer.pressBack() else if (!navigateUp()) finish()
        }
    }

    /** Shows the route's screen on top of the shown one, whose effects stop until it is shown again. */
    fun navigate(route: Any) {
        // Disposed before the push, while composer still points at the leaving entry rather than
        // the new one.
        composer.disposeEffects()
        snackbar = null
        entries += Entry(route)
        // Reloaded on every push, so values stored since the last visit appear once loading ends.
        if (route == SettingsRoute) loadSettings()
    }

    /** Reads the settings entries again, from the stored values. */
    private fun loadSettings() {
        // A load still running when the activity is destroyed is cancelled with lifecycleScope,
        // which leaves settings unchanged.
        lifecycleScope.launch { settings = get<SettingsLoader>().load() }
    }

    /** Goes back one screen, unless the first one is shown; the screen left keeps no view models or state. */
    fun navigateUp(): Boolean {
        if (entries.size < 2) return false
        val left = entries.removeAt(entries.lastIndex)
        // Effects go first, so none keeps running against the view models that the next line
        // clears.
        left.composer.disposeEffects()
        left.store.clear()
        snackbar = null
        return true
    }

    /** Draws the shown screen and gives the app bar's title and menu, then what the screen shows and the snackbar. */
    fun show(): List<UiNode> {
        // Starts the pass on the top composer; what the route code below emits is read back from
        // composer.output at the end.
        composer.startPass()
        // Both callbacks cast their argument, so anything but a SnackbarMessage or a ShellOutput
        // throws ClassCastException.
        val showSnackbar = UnaryFunction { snackbar = it as SnackbarMessage }
        // For example, a ShellOutput named vm.swappiness pushes EditParam("vm.swappiness").
        val openParam = UnaryFunction { navigate(EditParam((it as ShellOutput).name)) }
        // Singleton routes match by equality and EditParam by type; any other route emits nothing
        // here.
        when (val route = routes.last()) {
            FavoritesRoute -> composer.provide(LocalTypography.a, Typography(null)) {
                favoritesScreen(appBar, model(ViewState::class, route), openParam, showSnackbar, composer, 1)
            }
            is EditParam -> composer.provide(Typographies.localTypography, TypographySet()) {
                UiHelpers2.EditParamsScreen(model(EditParamViewModel::class, route), appBar, { navigateUp() }, { text, label, onAction ->
                    @Suppress("UNCHECKED_CAST")
                    snackbar = SnackbarMessage(text as String, label as String?) { (onAction as () -> Any?)() }
                }, composer, 1)
            }
            ParamChangeHistoryRoute -> {
                appBar.setTitle(getString(R.string.prefs_change_history_title))
                val history = model(ParamChangeHistoryViewModel::class, route)
                // Captured so the dialog flag changes on this screen's entry even if a lambda runs
                // after another push.
                val entry = entries.last()
                // the view model's effects (the history deleted, or an error) show as snackbars
                val showEffects: suspend (Any?) -> Unit = {
                    history.effects.collect { snackbar = SnackbarMessage((it as? HistoryMessage)?.message ?: (it as ErrorMessage).message, null) {} }
                }
                // An effect that is neither a HistoryMessage nor an ErrorMessage throws
                // ClassCastException inside the collector.
                @Suppress("UNCHECKED_CAST")
                ModifierFunctions.launchedEffect(composer, showEffects as Action2, history)
                // The button only sets the flag; the dialog appears on the next pass.
                UiSupport.iconButton({ entry.confirmingDelete = true }, null, true, null, null, LambdaHolder(0, ComposeLambdaSwitch(16)), composer, 0, 0)
                // One row per change: vm.swappiness changed from 60 to 10 reads "vm.swappiness: 60
                // -> 10", and a tap opens that parameter.
                for (change in history.mutableUiState.value.changes) {
                    val open = NoArgFunction { navigate(EditParam(change.paramName)) }
                    composer.emit(UiNode("Text", "${change.paramName}: ${change.previousValue} -> ${change.newValue}", true, open))
                }
                // Dismiss, OK and Cancel all reset the flag; only OK goes on to clearHistory.
                if (entry.confirmingDelete) {
                    composer.emit(UiNode("Dialog", null, true, NoArgFunction { entry.confirmingDelete = false }))
                    ComposeLambdaSwitch(21).invoke(composer, 0)
                    ComposeLambdaSwitch(22).invoke(composer, 0)
                    composer.emit(UiNode("Button", getString(android.R.string.ok), true, NoArgFunction { entry.confirmingDelete = false; history.clearHistory() }))
                    composer.emit(UiNode("Button", getString(android.R.string.cancel), true, NoArgFunction { entry.confirmingDelete = false }))
                }
            }
            PresetsRoute -> {
                appBar.setTitle(getString(R.string.presets))
                // Opens the create-document picker with sysctl.conf as the suggested name; a
                // cancelled picker yields null, and nothing is exported.
                composer.emit(UiNode("Button", getString(R.string.export), true, NoArgFunction { exportDocument.launch("sysctl.conf") }))
                when (model(PresetsViewModel::class, route).state.value.exportResult) {
                    ExportResult.SAVED -> R.string.export_saved
                    ExportResult.WRITE_FAILED -> R.string.export_write_failed
                    ExportResult.FAILED -> R.string.export_failed
                    null -> null
                }?.let { composer.emit(UiNode("Text", getString(it), true, null)) }
            }
            SettingsRoute -> {
                appBar.setTitle(getString(R.string.settings))
                // A Boolean adds (on) or (off), an Int adds its number, and anything else shows
                // only the title. For example, a Boolean entry titled Dark mode that holds true
                // shows "Dark mode (on)", and an Int 5 titled Delay shows "Delay (5)".
                val item = LambdaHolder(1, TripleArgFunction { entry, _, _ ->
                    val pref = entry as PrefItem
                    val shown = when (val value = pref.value) {
                        is Boolean -> pref.title + if (value) " (on)" else " (off)"
                        is Int -> "${pref.title} ($value)"
                        else -> pref.title
                    }
                    // A disabled entry gets no action even if settingAction has one.
                    composer.emit(UiNode("Preference", shown, pref.enabled, if (pref.enabled) settingAction(pref) else null))
                })
                ComposableFunction2(ContentState(getString(R.string.settings)), ScreenModel(settings), item).invoke(composer, 0)
            }
            BrowseParamsRoute -> {
                appBar.setTitle(getString(R.string.kernel_params))
                val list = model(ListViewModel::class, route)
                // The list screen shows plugins and the search screen shows plugins2, each from
                // the ListViewModel in its own entry's store.
                showCommands(list, list.state.value.plugins)
            }
            SearchRoute -> {
                appBar.setTitle(getString(R.string.search))
                val search = model(ListViewModel::class, route)
                // Each change sends a Search intent with the whole query; a value that is not a
                // String throws on the cast.
                composer.emit(UiNode("TextField", getString(R.string.search), true, { query: Any? -> search.handleIntent(Search(query as String)) }))
                showCommands(search, search.state.value.plugins2)
            }
        }
        // Choosing an item pushes its route even when that route is already on top, which stacks a
        // second entry with fresh view models.
        val menu = listOf(
            R.string.favorites to FavoritesRoute, R.string.presets to PresetsRoute, R.string.search to SearchRoute,
            R.string.prefs_change_history_title to ParamChangeHistoryRoute, R.string.settings to SettingsRoute,
        ).map { (title, route) -> UiNode("MenuItem", getString(title), true, NoArgFunction { navigate(route) }) }
        // The action button clears the snackbar before running the action, so an action that
        // raises a new snackbar keeps it; without a label, only the text shows.
        val shown = snackbar?.let { message ->
            listOfNotNull(
                UiNode("Snackbar", message.text, true, null),
                message.actionLabel?.let { UiNode("Button", it, true, NoArgFunction { snackbar = null; message.onAction() }) },
            )
        }
        // appBar.title is read after the screen code set it, so the title matches this pass.
        return listOf(UiNode("AppBar", appBar.title.value, true, null)) + menu + composer.output + shown.orEmpty()
    }

    /**
     * What an enabled settings entry does: an entry that holds a stored value stores the one chosen under its key and the
     * list is read again, a web address opens, the change history shows; the others have no action.
     */
    private fun settingAction(entry: PrefItem): Any? = when {
        // Tested first, so the history entry opens its screen whatever its value or type.
        entry.key == "paramChangeHistory" -> NoArgFunction { navigate(ParamChangeHistoryRoute) }
        // A Unit value means there is nothing stored to change.
        entry.value == Unit -> null
        // The value is the address to open; a value that is not a String throws on the cast.
        entry.type == PrefType.Text -> NoArgFunction { openUrl(this, entry.value as String) }
        else -> { chosen: Any? ->
            get<SharedPreferences>().edit {
                // The chosen value's runtime type picks the put call; anything that is not a
                // Boolean or an Int must be a String, or the cast throws before anything is
                // stored.
                when (chosen) {
                    is Boolean -> putBoolean(entry.key, chosen)
                    is Int -> putInt(entry.key, chosen)
                    else -> putString(entry.key, chosen as String)
                }
            }
            // edit applies in the background but updates the in-memory values at once, so a reload
            // through the same preferences sees the new value.
            loadSettings()
        }
    }

    /** One cell a command; a chosen one goes to the list's view model. */
    private fun showCommands(list: ListViewModel, commands: List<ShellCommand>) {
        val select = ContentFunction { list.handleIntent(Select(it as ShellCommand)) }
        // One ItemRenderer per index over the whole list; an empty list emits nothing.
        for (index in commands.indices) ItemRenderer(commands, select).invoke(object : ItemScope {}, index, composer, 0)
    }

    /** The view model from Koin, kept in the shown entry's own store (the activity's store for the activity itself); an edit route's parameter name comes in its arguments. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewModel> model(kclass: KClass<T>, route: Any): T {
        // Only an edit route adds paramName to the arguments; the view-model module reads it back,
        // as an empty name when it is absent.
        val extras = MutableCreationExtras(defaultViewModelCreationExtras)
        if (route is EditParam) extras[DEFAULT_ARGS_KEY] = bundleOf("paramName" to route.paramName)
        // Identity check: only the activity itself maps to the activity's own store, so appBar
        // survives navigation.
        val store = if (route === this) viewModelStore else entries.last().store
        return on2.resolveViewModel(kclass, store, extras, CurrentKoinScope.get(composer)) as T
    }
}
