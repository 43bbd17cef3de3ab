package unnamed

import android.content.Context
import android.graphics.Canvas
import androidx.navigation.NavDestination

/*
 * Stand-ins for the library pieces whose merged lambdas MultiFunction1 holds: semantics, easing
 * and keyframes, composition locals read by nodes, drawing, text-link savers and the navigation
 * hierarchy, each kept to what those lambdas read.
 */

/** Constants read only to run their holder's initialisation. */
object DecelerateSpec {
    @JvmField val factor = 1f
}

object AccelerateSpec {
    @JvmField val factor = 1f
}

object EffectDefaults {
    @JvmField val version = 1
}

/** A navigation destination's id base, read only to run its holder's initialisation. */
object DestinationNode {
    @JvmField val baseId = 0
}

/** Compose's Easing. */
fun interface Easing {
    fun transform(fraction: Float): Float
}

/** Compose's CubicBezierEasing: the curve through (a, b) and (c, d) from (0, 0) to (1, 1). */
class CubicEasing(private val a: Float, private val b: Float, private val c: Float, private val d: Float) : Easing {
    override fun transform(fraction: Float): Float {
        if (fraction <= 0f || fraction >= 1f) return fraction
        var low = 0f
        var high = 1f
        var t = fraction
        repeat(30) {
            t = (low + high) / 2
            if (curve(a, c, t) < fraction) low = t else high = t
        }
        return curve(b, d, t)
    }

    private fun curve(p1: Float, p2: Float, t: Float) = 3 * (1 - t) * (1 - t) * t * p1 + 3 * (1 - t) * t * t * p2 + t * t * t

    override fun toString() = "CubicEasing($a, $b, $c, $d)"
}

/** Material's arc easing of the circular progress. */
object ArcEasing {
    @JvmField val curve: Easing = CubicEasing(0.4f, 0f, 0.2f, 1f)
}

/** Material3's easing of the progress rotation. */
object EasingPresets {
    @JvmField val preset: Easing = CubicEasing(0.2f, 0f, 0f, 1f)
}

/** Compose's KeyframesSpec config: the duration and the value at each time. */
class KeyframeConfig {
    @JvmField var durationMillis = 300
    val keyframes = LinkedHashMap<Int, Keyframe>()

    fun at(timeMillis: Int, value: Float): Keyframe = Keyframe(value).also { keyframes[timeMillis] = it }

    /** A keyframe: the value, and the easing from it to the next. */
    class Keyframe(val value: Float) {
        @JvmField var easing: Easing? = null
    }
}

/** Compose's semantics receiver: a property set under a key. */
class SemanticsReceiver {
    val properties = LinkedHashMap<SemanticsKey, Any?>()

    fun set(key: SemanticsKey, value: Any?) {
        properties[key] = value
    }
}

/** Compose's SemanticsPropertyKey. */
class SemanticsKey(val name: String)

/** Compose's semantics properties: the role. */
object SemanticsKeys {
    @JvmField val roleKey = SemanticsKey("Role")
}

/** Compose's Role. */
class RoleValue(val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val defaultRole = RoleValue("Tab")
    }
}

/** kotlin's KProperty of the semantics' delegated properties. */
class PropertyRef(val name: String)

object PropertyTable {
    @JvmField val properties = arrayOf(PropertyRef("contentDescription"), PropertyRef("role"))
}

/** A semantics value read only to run its holder's initialisation. */
class SemanticsValue

object SemanticsDefaults {
    @JvmField val value = SemanticsValue()
}

/** Something that can be cancelled. */
fun interface Cancellable {
    fun cancel()
}

/** The owner of a cancellable handle, null when it has none. */
class CancellableHolder(@JvmField val handle: Cancellable?)

/** The receiver of an empty builder. */
class BuilderScope

/** An item with its label. */
class ItemState(@JvmField val label: Any?)

/** The owner of the 'rethrow' function. */
class FailureSignal

/** navigation-compose's transition scope: the back-stack entry it shows. */
class KeyedEntry(private val content: Any?) {
    fun getContent(): Any? = content
}

/** Compose's Density. */
class DensityInfo(val density: Float)

/** Compose's PaddingValues. */
class InsetValues(val all: Float)

/** Compose's OverscrollConfiguration: glow colour and padding. */
class OverscrollConfig(@JvmField val glowColor: Long, @JvmField val padding: InsetValues)

/** Compose's Android edge-effect overscroll. */
data class EdgeEffectController(val context: Context, val density: DensityInfo, val glowColor: Long, val padding: InsetValues)

/** A modifier node that reads composition locals. */
class LocalReaderNode(val locals: Map<Any?, Any?>)

/** Compose's currentValueOf: the local's value at the node. */
object CompositionLocalAccess {
    /**
     * A local the node's map does not hold gives null in this stub. Compose's currentValueOf gives
     * the local's default value instead.
     */
    @JvmStatic
    fun read(node: LocalReaderNode, key: LocalKey): Any? = node.locals[key]
}

/** Compose's LocalDensity. */
object UiLocals {
    @JvmField val density = LocalKey()
}

/** Compose's LocalOverscrollConfiguration. */
object OverscrollLocals {
    @JvmField val config = LocalKey()
}

/** Compose's draw scope around drawWithContent: the draw context and the content drawer. */
class DrawContentScope(@JvmField val drawContext: DrawContext, private val content: () -> Unit) {
    fun drawContent() = content()

    class DrawContext(@JvmField val state: CanvasState)
}

/** Compose's CanvasDrawScope state: its size, canvas and transform owner. */
class CanvasState(private val canvas: CanvasHandle, private var size: Long) {
    @JvmField val owner = DrawTransformHolder(this)

    fun getSize(): Long = size

    fun setSize(size: Long) {
        this.size = size
    }

    fun getCanvas(): CanvasHandle = canvas
}

/** The draw transform of a draw context, pointing back to it. */
class DrawTransformHolder(@JvmField val context: Any)

/** Compose's Canvas over the platform's. */
class CanvasHandle(val canvas: Canvas) {
    fun save() = canvas.save()

    fun restore() = canvas.restore()

    /** clipRect with Compose's clip operation (1 = intersect). */
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        // clipOp is ignored here, so every call intersects. Compose's Canvas honours it: 0, the
        // difference operation, removes the rectangle from the clip instead of keeping only it.
        canvas.clipRect(left, top, right, bottom)
    }
}

/** A map-backed state. */
class MapState(val map: Map<*, *>)

/** Compose's text-link styles of four span styles, any of them null. */
data class RestoredGroup(val style: RestoredItem?, val focusedStyle: RestoredItem?, val hoveredStyle: RestoredItem?, val pressedStyle: RestoredItem?)

/** A restored span style. */
data class RestoredItem(val saved: Any?)

/** Compose's text savers: the restorer of one saved item. */
class GroupSaver(@JvmField val itemRestorer: Any) {
    companion object {
        @JvmField val DEFAULT = GroupSaver(SingleArgFunction { RestoredItem(it) })
    }
}
