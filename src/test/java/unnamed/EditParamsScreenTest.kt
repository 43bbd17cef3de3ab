/*
 * Renders EditParamsScreen through ComposeComposer, which records the nodes of each pass, and
 * asserts on the nodes' string forms. The screen finds its view models in the owner's store, whose
 * creation extras carry paramName vm.swappiness, and model() reads the same instances back. Tests
 * act by pressing or changing recorded nodes, then re-render with show until awaitMainUntil's
 * condition holds. After each test the file is restored, every launched effect is cancelled and
 * the store is cleared, so no view model outlives its test.
 */
package unnamed

import android.content.ClipboardManager
import android.content.pm.PackageInfo
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.get
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.androidvip.sysctlgui.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The edit-parameter screen over its real view models from Koin, on vm.swappiness of the fixture. */
@RunWith(RobolectricTestRunner::class)
class EditParamsScreenTest {
    private val context = RuntimeEnvironment.getApplication()
    private val swappiness = File(System.getenv("SYSCTL_ROOT"), "vm/swappiness")
    private val saved = swappiness.readText()
    private val koin = GlobalContext.get()
    /**
     * The Job gives every effect launched here a common parent, so effects.cancel() in stop ends
     * them all.
     */
    private val effects = CoroutineScope(Dispatchers.Unconfined + Job())
    private val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
        override val viewModelStore = ViewModelStore()
        override val defaultViewModelProviderFactory = ViewModelProvider.NewInstanceFactory()
        // Supplies paramName through DEFAULT_ARGS_KEY to view models created from this owner.
        override val defaultViewModelCreationExtras = MutableCreationExtras().apply { set(DEFAULT_ARGS_KEY, bundleOf("paramName" to "vm.swappiness")) }
    }
    private val snackbars = mutableListOf<List<Any?>>()
    /**
     * Each snackbar request is kept as a list of text, action label and action callback, in call
     * order.
     */
    private val showSnackbar: Action3 = { text, action, onAction -> snackbars += listOf(text, action, onAction) }

    @After
    fun stop() {
        swappiness.writeText(saved)
        effects.cancel()
        owner.viewModelStore.clear()
    }

    /**
     * Map plus pairs lets a later pair replace a default with the same key, which is how a test
     * sets the owner to null.
     */
    private fun composer(vararg extra: Pair<Any, Any?>) = ComposeComposer(
        mapOf(
            ComposeComposer.LocalContext to context, ComposeComposer.LocalResources to context.resources, ViewModelStoreOwners.LocalViewModelStoreOwner to owner,
            androidx.compose.ui.platform.LocalView to View(context), PlatformLocals.clipboard to context.getSystemService(ClipboardManager::class.java),
            Typographies.localTypography to TypographySet(), Palettes.localPalette to ColorPalette(1, 2, 3, 4, 5, 6, 7),
        ) + extra
    ).also { it.effectScope = effects; it.forceRecompose = true }

    /**
     * Starts a new pass and renders the whole screen once; the result lists the nodes recorded in
     * that pass as strings.
     */
    private fun show(composer: ComposeComposer): List<String> {
        composer.startPass()
        UiHelpers2.EditParamsScreen(null, null, {}, showSnackbar, composer, 0)
        return composer.output.map { it.toString() }
    }

    /**
     * ViewModelProvider returns the instance already kept in the store for that class, so the
     * factory runs only if the screen has not made one.
     */
    private fun <T : androidx.lifecycle.ViewModel> model(kclass: Class<T>): T =
        ViewModelProvider(owner.viewModelStore, ViewModelProvider.NewInstanceFactory())[kclass]

    /**
     * Picks the first recorded node whose text matches and throws NoSuchElementException when none
     * does.
     */
    private fun node(composer: ComposeComposer, text: String) = composer.output.first { it.text == text }

    private fun string(id: Int) = context.getString(id)

    @Test
    fun editScreenSetsTheTitleShowsTheCardAndTheSnackbarAndDialogOfItsEvents() {
        val composer = composer()
        // The fixture's value is expected to be 60; its Text node shows that loading has finished.
        awaitMainUntil { show(composer).contains("Text(60)") }
        assertEquals(string(R.string.edit_params), model(MainViewModel::class.java).title.value)
        val shown = show(composer)
        assertTrue(shown.containsAll(listOf("Text(vm.swappiness)", "Text(swappiness)", "Text(/proc/sys/vm/swappiness)", "Toggle(Favorite off)")))
        // With the package from TaskerSupport not installed and on a normal-width window, neither
        // the Wide node nor the Toggle(Tasker ...) node is drawn.
        assertFalse(shown.any { it.startsWith("Wide") || it.startsWith("Toggle(Tasker") })

        val viewModel = model(EditParamViewModel::class.java)
        viewModel.applyValue("10")
        awaitMainUntil { snackbars.isNotEmpty() }
        // The third element is the undo callback; calling it must write 60 back to the file.
        val (text, action, undo) = snackbars.single()
        assertEquals(listOf(string(R.string.value_applied_successfully), string(R.string.undo)), listOf(text, action))
        @Suppress("UNCHECKED_CAST")
        (undo as () -> Any?)()
        awaitMainUntil { swappiness.readText().trim() == "60" }

        // A blank value opens a dialog with the blank-values message, and pressing OK closes it on
        // the next pass.
        viewModel.applyValue(" ")
        awaitMainUntil { show(composer).contains("Dialog(null)") }
        assertTrue(composer.output.any { it.text == string(R.string.apply_error_blank_values) })
        node(composer, string(android.R.string.ok)).press()
        assertFalse(show(composer).contains("Dialog(null)"))
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun aWideWindowShowsTheWideFormAndNoViewModelStoreOwnerFails() {
        // The sw600dp qualifier gives the window a smallest width of 600dp, which selects the wide
        // form.
        assertTrue(show(composer()).contains("Wide(null)"))
        // Overriding the owner with null makes rendering fail with this exact message.
        val failure = assertThrows(IllegalStateException::class.java) { show(composer(ViewModelStoreOwners.LocalViewModelStoreOwner to null)) }
        assertEquals("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner", failure.message)
    }

    @Test
    fun theCardCopiesTheNameAndTogglesTheFavouriteAndTheTaskerList() = runBlocking {
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = TaskerSupport.TASKER_PACKAGE })
        val composer = composer()
        awaitMainUntil { show(composer).contains("Toggle(Tasker off)") }
        val title = node(composer, "vm.swappiness").callback as CombinedClickElement
        // A plain click only toasts the long-press hint; the long click copies the name under the
        // kernel_params label.
        title.onClick()
        assertEquals(string(R.string.long_press_to_copy), ShadowToast.getTextOfLatestToast())
        title.onLongClick!!()
        val clip = context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals(listOf(string(R.string.kernel_params), "vm.swappiness"), listOf(clip.description.label, clip.getItemAt(0).text))
        assertEquals(string(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast())

        val repository = koin.get<KernelParamRepository>()
        node(composer, "Favorite off").change(true)
        // A nonzero id shows the row has been stored, so the repository read below sees it.
        awaitMainUntil { model(EditParamViewModel::class.java).uiState.value.param.id != 0 && show(composer).contains("Toggle(Favorite on)") }
        assertTrue(repository.getParams().single().favorite)

        // the Tasker list dialog: the current list checked, a choice stored, the label shown, dismiss closes
        node(composer, "Tasker off").change(true)
        // An asterisk after Option marks the checked entry; list 0 is checked before any choice is
        // made.
        assertTrue(show(composer).containsAll(listOf("Dialog(" + string(R.string.select_tasker_list) + ")", "Option*(List 0)", "Option(List 1)")))
        node(composer, "List 1").press()
        awaitMainUntil { show(composer).containsAll(listOf("Toggle(Tasker on)", "Text(List 1)", "Option*(List 1)")) }
        assertEquals(true to 1, repository.getParams().single().let { it.taskerParam to it.taskerList })
        // Pressing the node that carries the dialog's title closes the dialog.
        node(composer, string(R.string.select_tasker_list)).press()
        assertFalse(show(composer).any { it.startsWith("Dialog") })
    }

    @Test
    fun editingTheValueAppliesItAndBackOnlyLeavesEditing() {
        val composer = composer()
        awaitMainUntil { show(composer).contains("Text(60)") }
        node(composer, string(R.string.edit)).press()
        assertTrue(show(composer).containsAll(listOf("TextField(60)", "IconButton(" + string(R.string.apply) + ")")))
        node(composer, "60").change("10")
        assertTrue(show(composer).contains("TextField(10)"))
        node(composer, string(R.string.apply)).press()
        val history = koin.get<ParamChangeRepository>().dao
        // getAll is suspending, hence the runBlocking calls inside the wait condition and below.
        awaitMainUntil { show(composer).contains("Text(10)") && runBlocking { history.getAll() }.isNotEmpty() }
        assertEquals("10", swappiness.readText().trim())
        val change = runBlocking { history.getAll() }.single()
        assertEquals(listOf("vm.swappiness", "60", "10"), listOf(change.paramName, change.previousValue, change.newValue))

        node(composer, string(R.string.edit)).press()
        assertTrue(show(composer).contains("TextField(10)"))
        // Back only leaves edit mode: the text and the edit button return instead of the screen
        // closing.
        composer.pressBack()
        assertTrue(show(composer).containsAll(listOf("Text(10)", "IconButton(" + string(R.string.edit) + ")")))
    }

    @Test
    fun documentationShowsNoneTheHtmlWithItsLinksOrThePlainText() {
        val composer = composer()
        var opened = 0
        // Renders only DocumentationSection, counting presses of its open button in opened.
        fun section(documentation: ParamDocumentation?): List<String> {
            composer.startPass()
            UiHelpers2.DocumentationSection(null, documentation, { opened++ }, composer, 0, 1)
            return composer.output.map { it.toString() }
        }
        assertEquals(listOf("Text(" + string(R.string.documentation) + ")", "Text(" + string(R.string.no_documentation) + ")"), section(null))
        // The HTML form wins over the plain text: tags are stripped from the shown text, and the
        // link targets become the node's callback.
        assertTrue(section(ParamDescription("vm.swappiness", "plain", "How <a href='https://example.org/vm'>vm</a> swaps", null)).contains("Text(How vm swaps)"))
        assertEquals(listOf("https://example.org/vm"), node(composer, "How vm swaps").callback)
        node(composer, string(R.string.open_documentation)).press()
        assertEquals(1, opened)
        // With empty HTML the plain text is shown, and the node carries an empty link list.
        assertTrue(section(ParamDescription("vm.swappiness", "plain words", "", null)).contains("Text(plain words)"))
        assertEquals(emptyList<String>(), node(composer, "plain words").callback)
    }
}
