@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package unnamed

import android.app.ActivityOptions
import android.content.Context
import android.os.Build
import android.os.Bundle

/*
 * Stand-ins for the library pieces whose merged lambdas MultiTask holds: Compose nodes and states,
 * snapshot observation, serial descriptors, Koin's scope and the window extensions check, each
 * kept to what those lambdas read.
 */

/** Compose's animation clock of one animation: the animation and its last play time. */
class AnimationTracker(@JvmField val animation: TimedAnimation?) {
    @JvmField var lastPlayTime: Long = -1L
}

/** An animation and its play time. */
class TimedAnimation(playTime: Long) {
    @JvmField val playTime = Source(playTime)
}

/** Compose's MutableState of an offset. */
interface MutableStateHolder {
    fun getValue(): Any?
}

/** Compose's source centre of a magnifier: the offset and its conversion. */
class OffsetHolder(@JvmField val offsetState: MutableStateHolder, @JvmField val converter: OffsetConverter)

/** Converts a packed offset. */
fun interface OffsetConverter {
    fun convert(packedOffset: Long): Any?
}

/** A state whose enabled flag is read. */
class ToggleModel(enabled: Boolean) {
    @JvmField val enabledState = Source(enabled)
}

/** A box of one value. */
class ValueBox(@JvmField val value: Any?)

/** A value that a transformer turns into another once it is set. */
class PendingValue(@JvmField val transformer: ValueTransformer, @JvmField val value: Any?)

/** Turns a pending value into another. */
fun interface ValueTransformer {
    fun transform(pending: PendingValue, value: Any): Any?
}

/** A source of a value. */
fun interface ValueSource {
    fun value(): Any?
}

/** A text, as a state wraps it. */
class SourceEntry(@JvmField val text: Any?)

/** The state of a text. */
data class TextState(val text: Any?)

/**
 * Compose's Saver (its kind and save and restore halves), and what writes a registry's values into
 * a bundle (saveInto): the code names both StateSaver.
 */
open class StateSaver(val kind: Int = 0, val save: Any? = null, val restore: Any? = null) {
    open fun saveInto(bundle: Bundle) {
    }
}

/** kotlin's Pair as bundleOf takes it. */
class NamedValue(val key: String, val value: Any?)

/** Compose's text node whose substitution is pending. */
class ResettableNode(@JvmField var pending: Any?) {
    @JvmField var measurementInvalidations = 0
    @JvmField var semanticsInvalidations = 0
    @JvmField var drawInvalidations = 0
}

/** Compose's layout invalidation. Compose is a renderer and is not rebuilt: it is counted on the node. */
object NodeInvalidation {
    @JvmStatic
    fun invalidateMeasurement(node: ResettableNode) {
        node.measurementInvalidations++
    }
}

/** Compose's node base: whether it is attached. */
open class NodeBase(@JvmField val attached: Boolean)

/** Compose's traversable node: its traversal key and parent. */
class TraversableNode(attached: Boolean, val key: Any?, val parent: TraversableNode?) : NodeBase(attached)

/** Compose's traversal from a node: the nearest attached ancestor with the same key, or NONE. */
object NodeTraversal {
    @JvmStatic
    fun resolve(node: NodeBase): Any {
        var current = (node as TraversableNode).parent
        while (current != null) {
            if (current.attached && current.key == node.key) return current
            current = current.parent
        }
        return TraversalResult.NONE
    }
}

/** The result of a traversal that finds nothing. */
object TraversalResult {
    @JvmField val NONE: Any = "None"
}

/** Compose's overscroll effect node: its parameters and effect. */
class EffectNode(@JvmField val locals: Map<Any?, Any?>) {
    @JvmField var params: EffectParams? = null
    @JvmField var effect: ContextEffect? = null
}

/** Compose's overscroll parameters: context, density, glow colour and padding. */
class EffectParams(@JvmField val context: Context, @JvmField val density: DensityScale, @JvmField val color: Long, @JvmField val padding: PaddingSpec)

/** Compose's PaddingValues. */
interface PaddingSpec

/** Compose's Android overscroll effect of a context, density, glow colour and padding. */
data class ContextEffect(val context: Context, val density: DensityScale, val color: Long, val padding: PaddingSpec)

/** The composition local of the overscroll parameters. */
object EffectLocals {
    @JvmField val LOCAL_PARAMS: Any = "LocalOverscrollConfiguration"
}

/** Compose's currentValueOf (a local at a node), an unwrap of a value source, and bundleOf. */
object RuntimeHelpers {
    /**
     * A local missing from the node's map gives null here, unlike Compose's currentValueOf, which
     * falls back to the local's default value.
     */
    @JvmStatic
    fun currentValueOf(node: EffectNode, local: Any?): Any? = node.locals[local]

    @JvmStatic
    fun unwrap(source: ValueSource): Any? = source.value()

    /**
     * Every value is stored as its toString text, and null stays a null string. androidx's
     * bundleOf puts each value by its type, keeping an Int as an Int, for example.
     */
    @JvmStatic
    fun bundleOf(pairs: Array<NamedValue>): Bundle = Bundle().also { bundle -> pairs.forEach { bundle.putString(it.key, it.value?.toString()) } }
}

/** The sender options of a RemoteAction's pending intent from API 34: background starts allowed. */
object OptionsHelper {
    @JvmStatic
    fun applySenderOptions(options: ActivityOptions): ActivityOptions {
        if (Build.VERSION.SDK_INT >= 34) options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
        return options
    }
}

/** androidx.window's safe extensions provider: the class loader it checks. */
class ExtensionsLoader(@JvmField val classLoader: ClassLoader)

/** Room's shared statement: its query and the database it compiles on. */
class QueryHolder(private val sql: String, @JvmField val database: Any) {
    fun query(): String = sql
}

/** Room's RoomDatabase as a shared statement uses it: thread and state checks, the open helper. */
class DatabaseHandle(private val database: androidx.room.RoomDatabase) {
    fun verifyThread() = database.assertNotMainThread()

    fun verifyState() = database.assertNotSuspendingTransaction()

    fun openHelper() = Helper(database.openHelper)

    class Helper(private val helper: androidx.sqlite.db.SupportSQLiteOpenHelper) {
        fun writableDatabase() = helper.writableDatabase
    }
}

/** Koin's scope in the files' shape: its container, callbacks, closed flag, source and parameter stack. */
class DependencyScope(@JvmField val container: ScopeContainer, @JvmField val scope: org.koin.core.scope.Scope) {
    @JvmField val callbacks = LinkedHashSet<ScopeCallback>()
    @JvmField var closed = false
    @JvmField var source: Any? = null
    @JvmField var parameterStack: ThreadLocal<ValueStack>? = ThreadLocal<ValueStack>()
}

/** Koin's scope callback. */
interface ScopeCallback

/** Koin's parameter stack. */
class ValueStack {
    val values = ArrayDeque<Any?>()

    fun clear() = values.clear()
}

/** Koin in the files' shape: its logger and scope registry. */
class ScopeContainer(koin: org.koin.core.Koin) {
    @JvmField val logger: Any = koin.logger
    @JvmField val registry = Registry(koin.scopeRegistry)

    /** Koin's scope registry: deletes a scope. */
    class Registry(private val registry: org.koin.core.registry.ScopeRegistry) {
        @Suppress("FunctionName")
        fun `deleteScope$koin_core`(scope: DependencyScope) = registry.deleteScope(scope.scope)
    }
}

/** Koin's log levels. */
enum class LogLevel { DEBUG, INFO, WARNING, ERROR, NONE }

/** kotlinx.serialization's SerialDescriptorImpl: serial name, kind and element descriptors. */
class DescriptorImpl(val serialName: String, val kind: Any, @JvmField val elements: Array<Descriptor>, val elementNames: List<String>)

/** kotlinx.serialization's buildSerialDescriptor: the builder adds the element names. */
object DescriptorBuilders {
    @JvmStatic
    fun build(serialName: String, kind: Any, typeParameters: Array<Descriptor>, builder: Function1<MutableList<String>, Any?>): DescriptorImpl {
        val names = ArrayList<String>()
        builder.invoke(names)
        return DescriptorImpl(serialName, kind, typeParameters, names)
    }
}

/** kotlinx.serialization's hash of a descriptor with its elements. */
object DescriptorUtils {
    @JvmStatic
    fun combine(descriptor: DescriptorImpl, elements: Array<Descriptor>): Any =
        31 * (31 * descriptor.serialName.hashCode() + descriptor.elementNames.hashCode()) + elements.contentHashCode()
}

/** kotlinx.serialization's polymorphic kinds. */
object SerialKinds {
    @JvmField val ROUTE: Any = "SEALED"
    @JvmField val POLYMORPHIC: Any = "OPEN"
}

/** kotlinx.serialization's PolymorphicSerializer: its base class. */
class PolymorphicTypeSerializer(@JvmField val baseClass: ClassRef)

/** kotlinx.serialization's SealedClassSerializer of the app's routes: its subclasses' serial names. */
class RouteSerializer(val subclassNames: List<String>)

/** The element builder of a polymorphic descriptor (kind 4): a type and a value. */
class ElementsBuilder(private val kind: Int, private val serializer: PolymorphicTypeSerializer) : Function1<MutableList<String>, Any?> {
    override fun invoke(elements: MutableList<String>): Any? {
        elements.add("type")
        elements.add("value")
        return Unit
    }
}

/** The element builder of the routes' sealed descriptor: a type, then each route. */
class RouteElementsBuilder(private val serializer: RouteSerializer, private val kind: Int) : Function1<MutableList<String>, Any?> {
    override fun invoke(elements: MutableList<String>): Any? {
        elements.add("type")
        elements.addAll(serializer.subclassNames)
        return Unit
    }
}

/** kotlinx.serialization's ContextDescriptor: a descriptor and the class it serializes. */
class ContextualDescriptor(val original: DescriptorImpl, val kClass: ClassRef)
