package unnamed

import android.content.Context

/*
 * Stand-ins for Compose UI, foundation and animation pieces that the shrunk files name (see each
 * class). Compose is a renderer and is not rebuilt: layout, measure and animation parts are kept to
 * what their callers read, and what a body shows goes to the composer stand-in's output.
 */

/** Compose's Alignment. */
interface Alignment

/** Compose's Alignment companion: TopStart (g) and CenterHorizontally (t). */
object AlignmentCompanion {
    @JvmField val g: Alignment = object : Alignment { override fun toString() = "TopStart" }
    @JvmField val t: Alignment = object : Alignment { override fun toString() = "CenterHorizontally" }
}

/** Compose's CompositionLocals of the platform: the layout direction (n). */
object PlatformCompositionLocals {
    @JvmField val n: Any = "LocalLayoutDirection"
}

/** Compose's ComposeUiNode companion: the node factory and the setters applied to a new node. */
object ComposeUiNodes {
    @JvmField val Constructor: Any = "LayoutNode"
    @JvmField val SetModifier: Any = "SetModifier"
    @JvmField val SetResolvedCompositionLocals: Any = "SetResolvedCompositionLocals"
    @JvmField val SetMeasurePolicy: Any = "SetMeasurePolicy"
    @JvmField val SetCompositeKeyHash: Any = "SetCompositeKeyHash"
    @JvmField val SetUpdate: Any = "SetUpdate"
}

/** A value read only to run its holder's initialisation. */
object s93 {
    @JvmField val a: Any = Unit
}

/** A value read only to run its holder's initialisation. */
object cv {
    @JvmField val h: Any = Unit
}

/** Compose's PaddingValues. */
data class PaddingValuesImpl(val start: Float, val top: Float, val end: Float, val bottom: Float)

/** Compose's TextAlign (3 = Center). */
data class TextAlign(val value: Int)

/** Compose's GridCells.Fixed. */
data class GridCellsFixed(val count: Int)

/** Compose's Arrangement.SpacedAligned: the space and, for a centred arrangement, the alignment function. */
data class SpacedAligned(val space: Float, val rtlMirror: Boolean, val alignment: Any?)

/** Compose's vertical Arrangement.Center, rememberComposableLambda and a charset encode. */
object n22 {
    @JvmField val ArrangementCenter: Any = "Arrangement.Center"

    /** The body kept under its key, as rememberComposableLambda gives it. */
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: ComposerBase): Any {
        var remembered = composer.rememberedValue()
        if (remembered === EmptyMarker.INSTANCE) {
            remembered = LambdaHolder(key, block)
            composer.updateRememberedValue(remembered)
        }
        (remembered as LambdaHolder).block = block
        return remembered
    }

    /** The characters from..to of text in the encoder's charset. */
    @JvmStatic
    fun encode(encoder: java.nio.charset.CharsetEncoder, text: CharSequence, from: Int, to: Int): ByteArray {
        val buffer = encoder.encode(java.nio.CharBuffer.wrap(text, from, to))
        return ByteArray(buffer.remaining()).also { buffer.get(it) }
    }
}

/** Compose's columnMeasurePolicy: the arrangement and alignment a column lays its children out by. */
object ColumnMeasurePolicy {
    /**
     * Measures nothing and only pairs the arrangement with the alignment, unlike Compose, which
     * gives a measure policy that places the children.
     */
    @JvmStatic
    fun columnMeasurePolicy(verticalArrangement: Any, horizontalAlignment: Any, composer: ComposerBase, changed: Int): Any =
        listOf(verticalArrangement, horizontalAlignment)
}

/** Compose's Typography: the text style of a role (g). */
class Typography(@JvmField val g: Any?)

/** Compose's LocalTypography. */
object LocalTypography {
    @JvmField val a: Any = "LocalTypography"
}

/** Compose's rememberLazyGridState. */
object LazyGridStates {
    @JvmStatic
    fun rememberLazyGridState(composer: ComposerBase): Any {
        var state = composer.rememberedValue()
        if (state === EmptyMarker.INSTANCE) {
            state = Source(0)
            composer.updateRememberedValue(state)
        }
        return state
    }
}

/**
 * Compose's LazyVerticalGrid: shows a grid with its column count, then the items its content
 * declares through the grid scope (each item's body runs in turn).
 */
object LazyGrids {
    @JvmStatic
    fun lazyVerticalGrid(columns: GridCellsFixed, modifier: ComposeModifier, state: Any, contentPadding: PaddingValuesImpl, verticalArrangement: SpacedAligned, horizontalArrangement: SpacedAligned,
          flingBehavior: Any?, userScrollEnabled: Boolean, overscroll: Any?, content: UnaryFunction, composer: ComposerBase, changed: Int, changed1: Int) {
        (composer as ComposeComposer).emit(UiNode("Grid", "columns=" + columns.count, true, null))
        val scope = GridScope()
        content.invoke(scope)
        // Composes every item in order, unlike Compose's LazyVerticalGrid, which composes only the
        // items in view; the padding, arrangements, fling, scroll and overscroll arguments are
        // ignored here.
        scope.items.forEach { it.invoke(composer, 0) }
    }

    /** Compose's LazyGridScope: the item bodies in order. */
    class GridScope {
        val items = ArrayList<Function2<Any?, Any?, Any?>>()

        fun item(body: Function2<Any?, Any?, Any?>) {
            items.add(body)
        }
    }
}

/** Compose's AnimatedVisibility and Color.compositeOver. */
object v63 {
    @JvmStatic
    fun compositeOver(foreground: Long, background: Long): Long = if (PackedColors.alpha(foreground) >= 1f) foreground else PackedColors.blend(foreground, background)

    /** Shows content while visible. */
    @JvmStatic
    fun animatedVisibility(visible: Boolean, modifier: ComposeModifier?, enter: EnterTransition, exit: ExitTransition, label: String?, content: LambdaHolder, composer: ComposerBase, changed: Int, defaults: Int) {
        // Drops the content as soon as visible is false and ignores the enter, exit and modifier
        // arguments, unlike Compose's AnimatedVisibility, which keeps the content shown while the
        // exit transition runs.
        if (visible) content.invoke(null, composer, 0)
    }
}

/** Compose's fadeIn and fadeOut. */
object FadeTransitions {
    /**
     * The animation spec is ignored here, and the transition carries only its name.
     */
    @JvmStatic
    fun fadeIn(animationSpec: Any?, defaultsMask: Int): EnterTransition = EnterTransition("fadeIn")

    @JvmStatic
    fun fadeOut(animationSpec: Any?, defaultsMask: Int): ExitTransition = ExitTransition("fadeOut")
}

/** Compose's EnterTransition: its parts' names, and a slide's offset of the full width. */
open class EnterTransition(val name: String, val offset: Function1<Any?, Any?>? = null) {
    /** Both transitions at once. */
    operator fun plus(other: EnterTransition) = EnterTransition("$name + ${other.name}", offset ?: other.offset)

    override fun toString() = name
}

/** Compose's ExitTransition: its parts' names, and a slide's offset of the full width. */
open class ExitTransition(val name: String, val offset: Function1<Any?, Any?>? = null) {
    /** Both transitions at once. */
    operator fun plus(other: ExitTransition) = ExitTransition("$name + ${other.name}", offset ?: other.offset)

    override fun toString() = name
}

/** Compose's enter and exit transitions (EnterExitTransitionKt): slides by an offset of the full width, fades and scales. */
object Transitions {
    @JvmStatic
    fun slideInFrom(offset: Function1<Any?, Any?>, defaultsMask: Int) = EnterTransition("slideIn", offset)

    @JvmStatic
    fun slideOutTo(offset: Function1<Any?, Any?>, defaultsMask: Int) = ExitTransition("slideOut", offset)

    @JvmStatic
    fun fadeIn(animationSpec: Any?, defaultsMask: Int) = FadeTransitions.fadeIn(animationSpec, defaultsMask)

    @JvmStatic
    fun fadeOut(animationSpec: Any?, defaultsMask: Int) = FadeTransitions.fadeOut(animationSpec, defaultsMask)

    @JvmStatic
    fun scaleIn(animationSpec: Any?, initialScale: Float, defaultsMask: Int) = EnterTransition("scaleIn($initialScale)")

    @JvmStatic
    fun scaleOut(animationSpec: Any?, targetScale: Float, defaultsMask: Int) = ExitTransition("scaleOut($targetScale)")
}

/** Compose's SizeTransform: whether the content is clipped while the size animates. */
class SizeTransform(@JvmField val a: Boolean)

/** Compose's ContentTransform: the enter and exit of the content, its z-index and its size transform (d). */
class ContentTransform(@JvmField val a: EnterTransition, @JvmField val b: ExitTransition, @JvmField val c: Float, @JvmField var d: SizeTransform?)

/** Compose's modifier elements that take one callback: focus (FocusChangedElement), click (ClickableElement), long click (LongClickElement), double tap (DoubleTapElement), drag (DragElement). */
data class FocusChangedElement(val callback: UnaryFunction) : Modifier { override fun toString() = "onFocusChanged" }
data class ClickableElement(val onClick: ClickAction) : Modifier { override fun toString() = "clickable" }
data class LongClickElement(val callback: UnaryFunction) : Modifier { override fun toString() = "onLongClick" }
data class DoubleTapElement(val callback: UnaryFunction) : Modifier { override fun toString() = "onDoubleTap" }
data class DragElement(val callback: UnaryFunction) : Modifier { override fun toString() = "onDrag" }

/** kotlin's Function0 in its shrunk form. */
fun interface ClickAction {
    fun invoke(): Any?
}

/** Compose's predicates of modifier elements and AnimatedContent's defaults. */
object g8 {
    /** Whether an element is not a composed modifier (every element here is a plain one). */
    @JvmField val NotComposed: UnaryFunction = UnaryFunction { true }

    /** The default transition spec: fade in, fade out. */
    @JvmField val defaultTransitionSpec: UnaryFunction = UnaryFunction { ContentTransform(EnterTransition("fadeIn"), ExitTransition("fadeOut"), 0f, SizeTransform(true)) }

    /** The default content key: the state itself. */
    @JvmField val defaultContentKey: UnaryFunction = UnaryFunction { it }
}

/** Compose's materialisation of a composed modifier element with the composer (kind 4): the element as it is. */
class ComposedMaterializer(private val kind: Int, private val composer: ComposerBase) : Function2<Any?, Any?, Any?> {
    override fun invoke(accumulated: Any?, element: Any?): Any? = (accumulated as ComposeModifier).then(element as ComposeModifier)
}
