/*
 * Composables here emit UiNode records to the composer instead of laying anything out, and the
 * state, update and modifier helpers only hold or describe values, so nothing here draws,
 * animates, saves or recomposes as Compose does.
 */
package unnamed

import android.content.Context
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.context.GlobalContext
import kotlin.reflect.KClass

/*
 * Stand-ins for the Compose runtime, foundation and Material3 pieces the edit screen calls under
 * readable names. Compose is a renderer and is not rebuilt: layout nodes, measure policies and
 * modifiers are kept as text, and what a body shows goes to the composer stand-in's output.
 */

/** The composer under the edit screen's name. */
typealias UiComposer = ComposeComposer

/** Compose's Modifier under the edit screen's name. */
typealias UiModifier = Modifier

/** kotlin's function types under the edit screen's names. */
typealias Action0 = () -> Any?
typealias Action1 = (Any?) -> Any?
typealias Action2 = (Any?, Any?) -> Any?
typealias Action3 = (Any?, Any?, Any?) -> Any?

/** kotlin's CoroutineContext and Continuation under the edit screen's names. */
typealias CoroutineCtx = kotlin.coroutines.CoroutineContext
typealias FrameContinuation = kotlin.coroutines.Continuation<Any?>
typealias CoroutineScopeRef = kotlinx.coroutines.CoroutineScope

/** Compose's MutableState, read and written as functions. */
interface MutableValue {
    fun getValue(): Any?

    fun setValue(value: Any?)
}

/** Compose's MutableIntState. */
interface MutableIntValue {
    fun intValue(): Int

    fun setIntValue(value: Int)
}

/** A state holding one value, readable as either form. */
class StateCell(private var value: Any?) : MutableValue, MutableIntValue {
    override fun getValue() = value

    override fun setValue(value: Any?) {
        this.value = value
    }

    override fun intValue() = value as Int

    override fun setIntValue(value: Int) {
        this.value = value
    }
}

/** Compose's Composer.Empty under the edit screen's name. */
object ComposerMarkers {
    @JvmField val empty: Any = EmptyMarker.INSTANCE
}

/** Compose's node setters and factory (ComposeUiNodes's, under the edit screen's names): the renderer's, not rebuilt. */
object NodeProperties {
    @JvmField val constructor: Any = ComposeUiNodes.Constructor
    @JvmField val setMeasurePolicy: Any = ComposeUiNodes.SetMeasurePolicy
    @JvmField val setLocalMap: Any = ComposeUiNodes.SetResolvedCompositionLocals
    @JvmField val setCompositeHash: Any = ComposeUiNodes.SetCompositeKeyHash
    @JvmField val setModifierCallback: Any = ComposeUiNodes.SetUpdate
    @JvmField val setModifier: Any = ComposeUiNodes.SetModifier
}

/** Compose's Updater and mutableStateOf. */
object ComposeSupport {
    /**
     * These do nothing, whereas Compose's Updater applies the setter to the node when the value or
     * hash changes.
     */
    @JvmStatic fun setProperty(d: UiComposer, setter: Any?, value: Any?) {}

    @JvmStatic fun setHash(d: UiComposer, hash: Int, setter: Any?) {}

    @JvmStatic fun runUpdate(d: UiComposer, callback: Any?) {}

    /**
     * The cell is a plain field, so a write notifies no reader and triggers no recomposition,
     * unlike Compose's snapshot-backed mutableStateOf.
     */
    @JvmStatic fun mutableStateOf(value: Any?): MutableValue = StateCell(value)
}

/** Compose's Alignment constants. */
object Alignments {
    @JvmField val startHorizontal: Any = "Start"
    @JvmField val endHorizontal: Any = "End"
    @JvmField val centerVertical: Any = "CenterVertically"
    @JvmField val defaultBoxAlignment: Any = "TopStart"
}

/** Compose's Arrangement.spacedBy. */
data class SpacedArrangement(val space: Float, val rtlMirror: Boolean, val alignment: Any?)

/** Compose's measure policies, as the arrangement and alignment they lay out by. */
object ColumnPolicies {
    @JvmStatic fun columnMeasurePolicy(verticalArrangement: Any?, horizontalAlignment: Any?, d: UiComposer, changed: Int): Any =
        listOf("Column", verticalArrangement, horizontalAlignment)
}

object RowPolicies {
    @JvmStatic fun rowMeasurePolicy(horizontalArrangement: Any?, verticalAlignment: Any?, d: UiComposer, changed: Int): Any =
        listOf("Row", horizontalArrangement, verticalAlignment)
}

object BoxPolicies {
    @JvmStatic fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean): Any = listOf("Box", alignment)
}

/** Compose's Arrangement.Top and Start, and rememberComposableLambda. */
object Layouts {
    @JvmField val topArrangement: Any = "Top"
    @JvmField val startArrangement: Any = "Start"

    @JvmStatic fun composableLambda(key: Int, block: Any, d: UiComposer): LambdaHolder = n22.rememberComposableLambda(key, block, d) as LambdaHolder
}

/** Compose's size modifiers. */
object SizeModifiers {
    @JvmField val fillMaxSize: UiModifier = EmptyModifier.INSTANCE.with("fillMaxSize")
    @JvmField val fillMaxWidth: UiModifier = EmptyModifier.INSTANCE.with("fillMaxWidth")

    @JvmStatic fun width(modifier: UiModifier, width: Float): UiModifier = ModifierChain.of(modifier).with("width($width)")
}

/** Compose's padding, scroll and coroutine-scope helpers. */
object ModifierFunctions {
    @JvmStatic fun paddingSymmetric(modifier: UiModifier, horizontal: Float, vertical: Float, defaults: Int): UiModifier =
        ModifierChain.of(modifier).with("padding(horizontal=$horizontal, vertical=$vertical)")

    @JvmStatic fun paddingAll(modifier: UiModifier, all: Float): UiModifier = ModifierChain.of(modifier).with("padding($all)")

    @JvmStatic fun paddingHV(modifier: UiModifier, horizontal: Float, vertical: Float): UiModifier =
        ModifierChain.of(modifier).with("padding(horizontal=$horizontal, vertical=$vertical)")

    /**
     * Only top goes into the text, and start, end and bottom are dropped, while Compose's padding
     * applies all four sides.
     */
    @JvmStatic fun paddingSides(modifier: UiModifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): UiModifier =
        ModifierChain.of(modifier).with("padding(top=$top)")

    @JvmStatic fun verticalScroll(modifier: UiModifier, state: Any?): UiModifier = ModifierChain.of(modifier).with("verticalScroll")

    @JvmStatic fun rememberScroll(d: UiComposer): Any = LazyGridStates.rememberLazyGridState(d)

    /** rememberCoroutineScope: the composer's effect scope. */
    @JvmStatic fun createCoroutineScope(d: UiComposer): Any = d.effectScope

    /** LaunchedEffect. */
    @JvmStatic fun launchedEffect(d: UiComposer, block: Action2, key: Any?) = d.launchEffect({ a, b -> block(a, b) }, key)
}

object BackgroundModifiers {
    @JvmStatic fun background(modifier: UiModifier, color: Long, shape: Any?): UiModifier = ModifierChain.of(modifier).with("background")
}

object Shapes {
    @JvmStatic fun rounded(radius: Float): Any = "RoundedCornerShape($radius)"
}

object ShapeConstants {
    @JvmField val rectangle: Any = "RectangleShape"
}

/** Compose's weight and align modifiers of a row or column's child. */
data class WeightModifier(val weight: Float, val fill: Boolean) : Modifier {
    override fun toString() = "weight($weight)"
}

data class AlignElement(val alignment: Any?) : Modifier {
    override fun toString() = "align($alignment)"
}

/** Compose's clickable: its callback is what a press runs. */
data class ClickModifierElement(
    val interactionSource: InteractionSourceRef?, val indication: IndicationRef?, val useLocalIndication: Boolean,
    val enabled: Boolean, val onClickLabel: String?, val role: RoleRef?, val onClick: Action0,
) : Modifier {
    override fun toString() = "clickable"
}

/** Compose's combinedClickable: a press and a long press. */
data class CombinedClickElement(
    val onClick: Action0, val onLongClick: Action0?, val interactionSource: InteractionSourceRef?, val role: RoleRef?,
    val useLocalIndication: Boolean, val enabled: Boolean,
) : Modifier {
    override fun toString() = "combinedClickable"
}

/** A modifier element carrying a custom action. */
data class CustomActionElement(val spec: CustomActionSpec) : Modifier

/** The spec of a custom action. */
class CustomActionSpec(val label: String)

/** Compose's composed clickable of an indication that is no node factory. */
data class ComposedClickable(val indication: IndicationRef, val enabled: Boolean, val role: RoleRef?, val onClick: Action0)

/** Compose's indication (the modifiers' indication factory), interaction source and role. */
typealias IndicationRef = IndicationFactory

interface InteractionSourceRef

class RoleRef

object IndicationModifiers {
    @JvmStatic fun indication(modifier: UiModifier, source: InteractionSourceRef, indication: IndicationRef): UiModifier =
        ModifierChain.of(modifier).with("indication")
}

/** Compose's clip and the thread-context and HTML helpers. */
object CommonFunctions {
    @JvmStatic fun clip(modifier: UiModifier, shape: Any?): UiModifier = ModifierChain.of(modifier).with("clip")

    @JvmStatic fun updateThreadContext(context: CoroutineCtx, countOrElement: Any?): Any? = ThreadContexts.updateThreadContext(context, countOrElement)

    @JvmStatic fun restoreThreadContext(context: CoroutineCtx, oldValue: Any?) = ThreadContexts.restoreThreadContext(context, oldValue)

    /** Compose's AnnotatedString.fromHtml: the text, and the targets of its links. */
    @JvmStatic fun fromHtml(html: String, linkStyles: LinkStyles): AnnotatedText {
        // All styling is dropped and linkStyles is unused, whereas Compose's fromHtml keeps span
        // styles and turns links into link annotations styled by linkStyles.
        val spanned = android.text.Html.fromHtml(html, android.text.Html.FROM_HTML_MODE_COMPACT)
        val links = spanned.getSpans(0, spanned.length, android.text.style.URLSpan::class.java).map { it.url }
        return AnnotatedText(spanned.toString(), links)
    }

    /** collectAsState: the flow's current value, read when the body runs. */
    @JvmStatic fun collectAsState(flow: kotlinx.coroutines.flow.StateFlow<*>, d: UiComposer): FlowState = FlowState(flow)

    @JvmStatic fun prefixWith(name: String, prefix: String): String = prefix + name
}

/** Compose's AnnotatedString: the text and its link targets. */
data class AnnotatedText(val text: String, val links: List<String> = emptyList())

/** Compose's TextLinkStyles. */
data class LinkStyles(val style: Any?, val pressedStyle: Any?, val defaultsMask: Int)

/** Compose's SpanStyle.copy. */
object SpanStyles {
    @JvmStatic fun copyWith(spanStyle: Any?, color: Long, fontWeight: Any?, defaults: Int): Any = listOf(spanStyle, color, fontWeight)
}

object FontWeights {
    @JvmField val bold: Any = "Bold"
}

/** Material3's Typography as the edit screen reads it. */
class TypographySet {
    @JvmField val bodyLarge = TextStyleRef("bodyLarge")
    @JvmField val bodyMedium = TextStyleRef("bodyMedium")
    @JvmField val titleSmall = TextStyleRef("titleSmall")
}

/** A text style: its span style. */
class TextStyleRef(val name: String) {
    val spanStyle: Any = name
}

object Typographies {
    @JvmField val localTypography: Any = "LocalTypography"
}

/** The composition local of the app's colours (a ColorPalette). */
object Palettes {
    @JvmField val localPalette: Any = "LocalPalette"
}

/** The composition local of the clipboard. */
object PlatformLocals {
    @JvmField val clipboard: Any = "LocalClipboard"
}

/** Compose's clipboard: the platform's clipboard manager. */
typealias ClipboardAccess = android.content.ClipboardManager

/** Material3's Text. */
object TextComposable {
    @JvmStatic fun text(
        text: Any?, modifier: UiModifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        decoration: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        d: UiComposer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // a text with a click element keeps it as its callback
        val click = modifier?.let { ModifierChain.of(it).find(CombinedClickElement::class.java) }
        d.emit(UiNode("Text", (text as? AnnotatedText)?.text ?: text?.toString(), true, click))
    }
}

/** The edit screen's colours, typography and spacer, read from the composition. */
object UiAccess {
    @JvmStatic fun colors(d: UiComposer) = ScreenColors((d.consume(Palettes.localPalette) as ColorPalette))

    @JvmStatic fun typography(d: UiComposer) = d.consume(Typographies.localTypography) as TypographySet

    @JvmStatic fun spacer(d: UiComposer, modifier: UiModifier) = Spacers.spacer(d, modifier)

    /** The colours the screen's parts take from the palette. */
    class ScreenColors(palette: ColorPalette) {
        val cardBackground = palette.surface
        val sectionBackground = palette.surface
        val titleColor = palette.onSurface
        val labelColor = palette.secondary
    }
}

/** Compose's key of a key event, and IconButton. */
object UiSupport {
    @JvmStatic fun keyOf(event: KeyEvent): Long = event.keyCode.toLong()

    @JvmStatic fun iconButton(onClick: Action0, modifier: UiModifier?, enabled: Boolean, colors: Any?, interactionSource: Any?,
                              content: LambdaHolder, d: UiComposer, changed: Int, defaults: Int) {
        val shown = d.capture { content.invoke(d, 0) }
        d.emit(UiNode("IconButton", shown.joinToString { it.text.orEmpty() }, true, NoArgFunction { onClick() }))
    }

    /** A flow with the given buffer. */
    @JvmStatic fun buffered(flow: kotlinx.coroutines.flow.Flow<*>, capacity: Int): kotlinx.coroutines.flow.Flow<*> = flow
}

/** Compose's directional keys, by key code. */
object KeyCodes {
    @JvmField val directionUp: Long = KeyEvent.KEYCODE_DPAD_UP.toLong()
    @JvmField val directionDown: Long = KeyEvent.KEYCODE_DPAD_DOWN.toLong()
    @JvmField val directionLeft: Long = KeyEvent.KEYCODE_DPAD_LEFT.toLong()
    @JvmField val directionRight: Long = KeyEvent.KEYCODE_DPAD_RIGHT.toLong()

    @JvmStatic fun matches(a: Long, b: Long) = a == b
}

/** Material3 widgets the edit screen shows: toggles, visibility, back handling, colours. */
object ComposeWidgets {
    @JvmStatic fun taskerToggleButton(modifier: UiModifier, checked: Boolean, onToggle: Action1, d: UiComposer, changed: Int) =
        d.emit(UiNode("Toggle", "Tasker " + if (checked) "on" else "off", true, { _: Any? -> onToggle(!checked) }))

    @JvmStatic fun favoriteToggleButton(modifier: UiModifier, checked: Boolean, onToggle: Action1, d: UiComposer, changed: Int) =
        d.emit(UiNode("Toggle", "Favorite " + if (checked) "on" else "off", true, { _: Any? -> onToggle(!checked) }))

    @JvmStatic fun animatedVisibility(visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: Any?, content: LambdaHolder,
                                      d: UiComposer, changed: Int, defaults: Int) {
        // Content shows only while visible and leaves at once with no enter or exit animation,
        // whereas AnimatedVisibility keeps content shown while it animates out.
        if (visible) content.invoke(null, d, 0)
    }

    /** BackHandler: while enabled, the composer's back press runs onBack. */
    @JvmStatic fun backHandler(enabled: Boolean, onBack: Action0, d: UiComposer, changed: Int) {
        // A false enabled leaves any handler set earlier in place, whereas Compose's BackHandler
        // stops taking back presses while disabled.
        if (enabled) d.backHandler = NoArgFunction { onBack() }
    }

    @JvmStatic fun colorFromArgb(argb: Int): Long = PackedColors.pack(argb)
}

/** Material3's AlertDialog: its title, text and confirm button. */
object Dialogs {
    @JvmStatic fun alertDialog(onDismissRequest: Action0, confirmButton: LambdaHolder, modifier: Any?, dismissButton: Any?, icon: Any?,
                               title: Any?, text: LambdaHolder?, shape: Any?, c1: Long, c2: Long, c3: Long, c4: Long, properties: Any?,
                               d: UiComposer, changed: Int, defaults: Int) {
        // The title, icon and dismiss button are not emitted, whereas Material3's AlertDialog
        // shows each one it is given.
        d.emit(UiNode("Dialog", null, true, NoArgFunction { onDismissRequest() }))
        text?.invoke(d, 0)
        confirmButton.invoke(d, 0)
    }
}

/** The select-list dialog and a suspend call through its wrapper. */
object MiscFunctions {
    @JvmStatic fun invokeWrapped(block: Action2?, value: Any?, continuation: StackFrameContinuation): Any? = block?.invoke(value, continuation)

    @JvmStatic fun selectListDialog(visible: Boolean, title: String, options: List<String>, selectedIndex: Int, onDismiss: Action0,
                                    onSelect: Action1, d: UiComposer, changed: Int) {
        if (!visible) return
        d.emit(UiNode("Dialog", title, true, NoArgFunction { onDismiss() }))
        options.forEachIndexed { index, option ->
            d.emit(UiNode(if (index == selectedIndex) "Option*" else "Option", option, true, NoArgFunction { onSelect(index) }))
        }
    }
}

/** rememberSaveable: the value its init gives, kept in the slot. */
object SaveableFunctions {
    @JvmStatic fun rememberSaveable(inputs: Array<Any?>, init: Action0, d: UiComposer): Any {
        // The value lives only in the slot, so it is not saved across recreation, and a change in
        // inputs does not rerun init, unlike Compose's rememberSaveable.
        var value = d.rememberedValue()
        if (value === EmptyMarker.INSTANCE) {
            value = init()
            d.updateRememberedValue(value)
        }
        return value!!
    }
}

/** stringResource. */
object ResourceStrings {
    @JvmStatic fun get(id: Int, d: UiComposer): String = (d.consume(ComposeComposer.LocalContext) as Context).getString(id)
}

/** TextButton, resolving view models from Koin, and the edit screen's wide form. */
object ComponentFunctions {
    @JvmStatic fun textButton(onClick: Action0, modifier: UiModifier, enabled: Boolean, a: Any?, b: Any?, c: Any?, content: Any?,
                              d: UiComposer, changed: Int, defaults: Int) {
        val label = (content as? LambdaHolder)?.let { holder -> d.capture { holder.invoke(null, d, 0) }.joinToString { it.text.orEmpty() } }
        d.emit(UiNode("Button", label, true, NoArgFunction { onClick() }))
    }

    @JvmStatic fun resolveViewModel(vmClass: KClass<*>, store: ViewModelStore, extras: CreationExtras, scope: org.koin.core.scope.Scope): ViewModel =
        on2.resolveViewModel(vmClass, store, extras, scope)

    /** The wide form of the edit screen: the same card and sections, side by side. */
    @JvmStatic fun kernelParamsWideScreen(state: ParamScreenState, onDocumentationClick: Action0, onApplyValue: Action1, onFavoriteToggle: Action1,
                                          onTaskerToggle: Action1, taskerListLabel: Action1, d: UiComposer, changed: Int) {
        d.emit(UiNode("Wide", null, true, null))
        UiHelpers2.KernelParamsScreen(state, onDocumentationClick, onApplyValue, onFavoriteToggle, onTaskerToggle, taskerListLabel, d, changed)
    }
}

/** LocalViewModelStoreOwner.current with its store as store(). */
object ViewModelOwners {
    @JvmStatic fun current(d: UiComposer): Owner? =
        runCatching { d.consume(ViewModelStoreOwners.LocalViewModelStoreOwner) as ViewModelStoreOwner? }.getOrNull()?.let(::Owner)

    class Owner(val owner: ViewModelStoreOwner) {
        fun store(): ViewModelStore = owner.viewModelStore
    }
}

object ViewModelSupport {
    @JvmStatic fun defaultExtras(owner: ViewModelOwners.Owner): CreationExtras =
        (owner.owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}

object ScopeAccess {
    /**
     * This always returns the root scope of the global Koin context and leaves the composer
     * unused, whereas Koin's Compose helpers read the scope from the composition.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    @JvmStatic fun current(d: UiComposer): org.koin.core.scope.Scope = GlobalContext.get().scopeRegistry.rootScope
}

/** Compose's materialize, AnimatedContent and its defaults. */
object ComposeFunctions {
    /**
     * The modifier comes back as it is, and composed elements are not expanded as Compose's
     * materialize does.
     */
    @JvmStatic fun materialize(d: UiComposer, modifier: UiModifier?): Any = modifier ?: EmptyModifier.INSTANCE

    @JvmStatic fun composedModifier(modifier: UiModifier, factory: Any): UiModifier = ModifierChain.of(modifier).with("composed")

    @JvmField val rowButtonContent: LambdaHolder = LambdaHolder(0, TernaryCallback { _, composer, _ ->
        (composer as ComposeComposer).emit(UiNode("Text", ResourceStrings.get(com.androidvip.sysctlgui.R.string.open_documentation, composer), true, null))
    })

    @JvmField val dialogIconContent: Any? = null

    /** AnimatedContent: shows the content for the target state at once. */
    @JvmStatic fun animatedContent(target: Any?, modifier: UiModifier?, transitionSpec: Action1?, alignment: Any?, label: String?,
                                   contentKey: Any?, content: LambdaHolder, d: UiComposer, changed: Int, defaults: Int) {
        content.invoke(null, target, d)
    }
}

/** A one-line text-field decoration and the remembered interaction source. */
object OutlinedHelpers {
    @JvmStatic fun concat(a: String, b: String, c: String) = a + b + c

    @JvmStatic fun setHashAndNotify(hash: Int, d: UiComposer, setter: Any?, d2: UiComposer, callback: Any?) {}

    /**
     * Every call makes and stores a new source without reading the slot, whereas remember gives
     * back the same source across recompositions.
     */
    @JvmStatic fun rememberNewInteractionSource(d: UiComposer): InteractionSourceRef = object : InteractionSourceRef {}.also { d.updateRememberedValue(it) }
}

/** The transition spec of an AnimatedContent by variant. */
class TransitionSpecLambdas(private val variant: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = ContentTransform(EnterTransition("fadeIn"), ExitTransition("fadeOut"), 0f, SizeTransform(true))
}

/** Singleton composable bodies of the library by variant; 2 is a spaced arrangement's alignment (the start). */
class SingletonLambdas(private val variant: Int) : (Any?, Any?) -> Any?, TernaryCallback {
    override fun invoke(size: Any?, layoutDirection: Any?): Any? = if (layoutDirection != LayoutDirection.Ltr) size else 0

    override fun apply(first: Any?, second: Any?, third: Any?): Any? = Unit
}

/** kotlin's ArraysKt.toList. */
object ArrayFunctions {
    @JvmStatic fun toList(array: Array<String>): List<String> = array.toList()
}
