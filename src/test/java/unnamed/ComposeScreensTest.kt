/*
 * Runs composable bodies through a ComposeComposer and checks the UiNodes it records, each shown
 * as a "kind: text" string. The composer has the app context and a colour scheme as locals, so
 * bodies that read them can run. Each test calls startPass before a second run so that output
 * holds only that run's nodes. With changed flag 2, the body is skipped and the composer counts
 * the skip. Callbacks kept in the nodes are fired through press or change, which checks that each
 * body is wired to the callback it was given.
 */
package unnamed

import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.lifecycle.LifecycleRegistry
import com.androidvip.sysctlgui.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Composable bodies run through the stand-in composer, which records what each one shows. */
@RunWith(RobolectricTestRunner::class)
class ComposeScreensTest {
    /**
     * Robolectric application context, shared by the composer's locals and the settings loader.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Only these two locals are provided; the restart test also uses a composer with no locals.
     */
    private val composer = ComposeComposer(mapOf(ComposeComposer.LocalContext to context, ColorSchemeLookups.LocalColorScheme to ColorScheme(0xFF00897BL)))

    /**
     * Text is put into the string as it is, so a node with null text reads as "DragHandle: null".
     */
    private fun shown() = composer.output.map { "${it.kind}: ${it.text}" }

    /**
     * Each call rebuilds the settings list from the "settings" preferences file and keys it by
     * key, so tests read one entry with getValue, which throws if the key is missing.
     */
    private fun settings() = runBlocking {
        val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)
        SettingsLoader(SettingsStore(context, preferences, ParamRepository(), TaskerSupport(context))).load().associateBy { it.key }
    }

    @Test
    fun labelsAndToolbarIconsShowTheAppsStrings() {
        // Maps a switch index to the single node its body should emit. A null value (index 6)
        // means no node, which listOfNotNull turns into an empty list. Indices 8 and 23 both show
        // "Error", and 7 and 9 show the same icon.
        val expected = mapOf(
            25 to "Text: Delete this change?", 24 to "Text: Roll back to this value?", 23 to "Text: Error",
            22 to "Text: Every recorded change will be deleted.", 21 to "Text: Delete the change history?",
            10 to "Text: New value", 8 to "Text: Error", 17 to "Icon: Search", 16 to "Icon: Delete all",
            15 to "Icon: Go back", 9 to "Icon: Tasker list", 7 to "Icon: Tasker list", 18 to "DragHandle: null", 6 to null
        )
        // Each index gets a fresh pass so that the output holds only that body's node, and every
        // body must return Unit.
        for ((index, node) in expected) {
            composer.startPass()
            assertSame(Unit, ComposeLambdaSwitch(index).invoke(composer, 0))
            assertEquals(listOfNotNull(node), shown())
        }
        // changed 2: nothing changed, so the composer skips the body
        composer.startPass()
        ComposeLambdaSwitch(25).invoke(composer, 2)
        assertEquals(emptyList<String>(), shown())
        // The skip is counted even though nothing is emitted, so skipped is the only sign that the
        // body was reached.
        assertEquals(1, composer.skipped)
    }

    @Test
    fun smallLambdasJoinReadAndAlign() {
        // The only thing the join lambda uses from the element is its toString, "b".
        val element = object : ChainElement {
            override fun toString() = "b"
        }
        // Index 5 joins with ", " after a non-empty accumulator. With an empty accumulator it
        // returns the element alone.
        assertEquals("a, b", ComposeLambdaSwitch(5).invoke("a", element))
        assertEquals("b", ComposeLambdaSwitch(5).invoke("", element))
        // Index 3 reads the character at the index from a String, and index 4 reads it from a
        // TextHolder.
        assertEquals('b', ComposeLambdaSwitch(3).invoke("abc", 1))
        assertEquals('c', ComposeLambdaSwitch(4).invoke(TextHolder("abc"), 2))
        // Worked values for the alignment lambdas: index 0 maps 5 in Rtl to 3, and index 1 maps 7
        // in Ltr to 4. Index 2 gives 0 in Ltr but the full 10 in Rtl.
        assertEquals(3, ComposeLambdaSwitch(0).invoke(5, LayoutDirection.Rtl))
        assertEquals(4, ComposeLambdaSwitch(1).invoke(7, LayoutDirection.Ltr))
        assertEquals(0, ComposeLambdaSwitch(2).invoke(10, LayoutDirection.Ltr))
        assertEquals(10, ComposeLambdaSwitch(2).invoke(10, LayoutDirection.Rtl))
    }

    @Test
    fun aRowCardShowsItsEntryAndHandsItToOnClick() {
        val entry = RowEntry("vm.swappiness")
        val clicked = mutableListOf<Any?>()
        // The card shows the entry's name and the text shows the given value "60".
        ComposeContentLambda(entry, "60", SingleArgFunction { clicked += it }, 0).invoke(object : LayoutScope {}, composer, 0)
        assertEquals(listOf("Card: vm.swappiness", "Text: 60"), shown())
        // Pressing the text node, at output index 1, hands the RowEntry object itself to the
        // callback, not its name.
        composer.output[1].press()
        assertEquals(listOf<Any?>(entry), clicked)
    }

    @Test
    fun theHeaderBarKeepsItsCallbacksAcrossPasses() {
        // A real dispatcher with an enabled callback, so a press on Go back can be observed as
        // backPressed becoming true.
        val dispatcher = OnBackPressedDispatcher()
        var backPressed = false
        dispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPressed = true
            }
        })
        // createUnsafe builds a LifecycleRegistry without the main-thread check, which is enough
        // for an owner that only supplies the dispatcher.
        val owner = object : OnBackPressedDispatcherOwner {
            override val onBackPressedDispatcher = dispatcher
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        // Route stack for NavHandle. The Kernel button must pop "edit" and leave "params".
        val routes = mutableListOf("params", "edit")
        val header = ComposeContentLambda(ScreenHeaderState("Kernel", true, true, NoArgFunction { }), NavHandle(routes), owner, 1)
        header.invoke(object : ContentScope {}, composer, 0)
        // The callbacks from the first pass are kept so that the second pass can be checked for
        // the same instances, which shows they are remembered and not rebuilt.
        val firstCallbacks = composer.output.map { it.callback }
        assertEquals(listOf("SelectedHeader: Kernel", "IconButton: Kernel", "IconButton: Go back"), shown())
        composer.startPass()
        header.invoke(object : ContentScope {}, composer, 0)
        firstCallbacks.zip(composer.output.map { it.callback }).forEach { (first, second) -> assertSame(first, second) }
        // Node 1 is the Kernel icon button, which pops the top route. Node 2 is Go back, which
        // forwards to the dispatcher.
        composer.output[1].press()
        assertEquals(listOf("params"), routes)
        composer.output[2].press()
        assertTrue(backPressed)
    }

    @Test
    fun theListPreferenceMenuOffersEachOptionAndCallsBackWithTheChosenOne() {
        // commit_mode is the loaded list preference whose options show as the menu items sysctl
        // and echo.
        val commitMode = settings().getValue("commit_mode")
        val chosen = mutableListOf<Any?>()
        // Source(true) is the menu's open flag. Choosing an item must both report the option and
        // set this flag to false.
        val open = Source(true)
        ComposeContentLambda(commitMode, SingleArgFunction { chosen += it }, StateHolder(open)).invoke(object : ItemScope {}, composer, 0)
        assertEquals(listOf("MenuItem: sysctl", "MenuItem: echo"), shown())
        composer.output[1].press()
        assertEquals(listOf<Any?>("echo"), chosen)
        assertEquals(false, open.value)
    }

    @Test
    fun theSliderPreferenceIsBoundToItsValueAndRange() {
        // contrast_level is shown as a slider over 1.0..3.0, starting at the state's 2.0.
        val contrast = settings().getValue("contrast_level")
        val saved = mutableListOf<Any?>()
        val state = FloatState(2f)
        val content = ComposableContent(contrast, 1f, 3f, UnaryCallback { saved += it }, state)
        content.apply(object : VisibilityScope {}, composer, 0)
        val slider = composer.output.single()
        assertEquals("Slider: 2.0 in 1.0..3.0", shown().single())
        // dynamic colours are on at API 35, so the contrast slider is disabled
        assertFalse(slider.enabled)
        // Moving the slider writes the new value to the FloatState and passes the same value to
        // the save callback.
        slider.change(3f)
        assertEquals(3f, state.floatValue)
        assertEquals(listOf<Any?>(3f), saved)
        // The second pass must hand out the same change callback, so the slider keeps its handler
        // across recomposition.
        composer.startPass()
        content.apply(object : VisibilityScope {}, composer, 0)
        assertSame(slider.callback, composer.output.single().callback)
    }

    @Test
    fun aScreenShowsItsSectionsWithTheActionForEachEntry() {
        // Only the Theme and Start-up entries are kept. The screen groups them under one
        // SectionHeader per category, in the order shown below.
        val items = settings().values.filter { it.category == "Theme" || it.category == "Start-up" }
        // The per-entry action emits an Entry node with the item's title, so the output shows
        // which items the screen passed to it and in what order.
        val action = LambdaHolder(1, TripleArgFunction { item, composer, _ ->
            (composer as ComposeComposer).emit(UiNode("Entry", (item as PrefItem).title, item.enabled, null))
        })
        ComposableFunction2(ContentState("Settings"), ScreenModel(items), action).invoke(composer, 0)
        assertEquals(
            listOf(
                "Title: Settings", "SectionHeader: Theme", "Entry: Force dark theme", "Entry: Dynamic colours",
                "Entry: Contrast level", "SectionHeader: Start-up", "Entry: Apply on start-up",
                "Entry: Manage parameters", "Entry: Start-up delay", "Entry: Revert changes"
            ),
            shown()
        )
        composer.startPass()
        // With changed flag 2 the whole screen is skipped, title and sections included.
        ComposableFunction2(ContentState("Settings"), ScreenModel(items), action).invoke(composer, 2)
        assertEquals(emptyList<String>(), shown())
    }

    @Test
    fun aGridCellShowsTheCommandAtItsIndex() {
        val commands = listOf(
            ShellCommand("ls", "ls -l", "no", "shell", "shell", "r"),
            ShellCommand("sysctl", "sysctl -a", "yes", "root", "root", "rw")
        )
        val picked = mutableListOf<Any?>()
        // The cell at index 1 shows only the second command's name, and pressing it hands over the
        // ShellCommand object.
        ItemRenderer(commands, ContentFunction { picked += it }).invoke(object : ItemScope {}, 1, composer, 0)
        assertEquals(listOf("Text: sysctl"), shown())
        composer.output.single().press()
        assertEquals(listOf<Any?>(commands[1]), picked)
    }

    @Test
    fun theOutlinedTextFieldShowsItsLabelWhenItHasOne() {
        val typed = mutableListOf<Any?>()
        // Everything except the label is fixed. The value "60", the change callback and t94() are
        // only passed through to the field.
        fun field(label: BinaryFunction?) = ScaffoldContent(
            EmptyModifier.INSTANCE, label, TextFieldColors(0), "60", UnaryFunction { typed += it }, true, TextStyle(), KeyboardOptions(), KeyboardActions(), true, 1, 1, t94(), MutableInteractionSource(),
            object : PaddingValues {}
        )
        // The label from switch index 10 appears as a "New value" text after the field node.
        field(ComposeLambdaSwitch(10)).invoke(composer, 0)
        assertEquals(listOf("TextField: 60", "Text: New value"), shown())
        // A change on the field node forwards the typed text "70" to the callback.
        composer.output[0].change("70")
        assertEquals(listOf<Any?>("70"), typed)
        composer.startPass()
        // Without a label the field emits only its own node.
        field(null).invoke(composer, 0)
        assertEquals(listOf("TextField: 60"), shown())
    }

    @Test
    fun aRestartRunsTheBodyAgainWithTheSavedArguments() {
        // ContentRenderer gets the context directly, so a composer with no locals is enough for
        // the Help screen.
        val bare = ComposeComposer(emptyMap())
        val screen = ComposableFunction2(ContentState("History"), ScreenModel(emptyList()), LambdaHolder(2, null))
        val restart = ContentRenderer(object : Owner {}, context, ComposableFunction2(ContentState("Help"), ScreenModel(emptyList()), LambdaHolder(3, null)), 4)
        // Both invokes write to the same composer without startPass, so the output holds the
        // wrapped Help title twice. This shows each invoke runs the wrapped screen again with the
        // same saved arguments.
        restart.invoke(bare, 0)
        restart.invoke(bare, 0)
        assertEquals(listOf("Title: Help", "Title: Help"), bare.output.map { "${it.kind}: ${it.text}" })

        // RequestRunner emits a Host node for the route "history" and then runs the given screen,
        // whose title follows.
        RequestRunner(ScopeLogger(), "history", screen, true, null, null, null, null, null, null, null, null, 6).invoke(composer, 0)
        assertEquals(listOf("Host: history", "Title: History"), shown())
    }
}
