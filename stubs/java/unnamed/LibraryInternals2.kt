@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/*
 * Stand-ins for the library internals UiHelpers2 holds: protobuf-lite's text printer pieces,
 * kotlinx.serialization's type lookups, kotlinx.coroutines' segments and states, Compose's
 * composition-local maps, Glance's content receiver, Room's table observation and Compose's
 * multi-paragraph drawing. Each is kept to what its callers read.
 */

/** protobuf's ByteString: the bytes, equal when they are. */
class Bytes(val bytes: ByteArray) {
    override fun equals(other: Any?) = other is Bytes && bytes.contentEquals(other.bytes)

    override fun hashCode() = bytes.contentHashCode()

    companion object {
        @JvmField val empty = Bytes(ByteArray(0))
    }
}

/** protobuf's text escaping (as TextFormat escapes bytes), Compose's SelectionContainer and kotlin's buildSet. */
object SharedUtils {
    @JvmStatic fun escapeBytes(bytes: Bytes): String = buildString {
        for (byte in bytes.bytes) {
            when (val b = byte.toInt() and 0xff) {
                7 -> append("\\a"); 8 -> append("\\b"); 12 -> append("\\f"); 10 -> append("\\n"); 13 -> append("\\r")
                9 -> append("\\t"); 11 -> append("\\v"); 92 -> append("\\\\"); 39 -> append("\\\'"); 34 -> append("\\\"")
                else -> if (b in 0x20..0x7e) append(b.toChar()) else append('\\').append(Integer.toOctalString(b).padStart(3, '0'))
            }
        }
    }

    /**
     * The modifier is ignored and content is only invoked, so no text in it can be selected;
     * Compose's SelectionContainer applies the modifier and makes the text inside it selectable.
     */
    @JvmStatic fun selectionContainer(modifier: UiModifier?, content: LambdaHolder, d: UiComposer, changed: Int) {
        content.invoke(d, 0)
    }

    @JvmStatic fun buildSet(builder: NameSetBuilder): Set<String> = builder.names.toSet()
}

/** kotlin's UTF-8 charset under the edit screen's name. */
object TextCharsets {
    @JvmField val utf8: java.nio.charset.Charset = Charsets.UTF_8
}

/** protobuf's GeneratedMessageLite: its unknown fields, default instance (dynamicMethod(6)), and getters called by reflection. */
open class ProtoMessage {
    /**
     * Null unless a subclass overrides it, whereas protobuf's GeneratedMessageLite starts with the
     * empty unknown-field set.
     */
    open val unknownFields: UnknownFields? = null

    open fun dynamicMethod(method: Int): Any? = null

    /** protobuf's unknown fields: count, tags and values. */
    class UnknownFields(val count: Int, val tags: IntArray, val values: Array<Any?>)

    companion object {
        /**
         * Reflection failures come out as Method.invoke throws them, whereas protobuf's
         * invokeOrDie wraps them in runtime exceptions.
         */
        @JvmStatic fun invokeMethod(method: java.lang.reflect.Method, target: Any): Any? = method.invoke(target)
    }
}

/** protobuf's message base, as a type test. */
open class AbstractProtoMessage : ProtoMessage()

/** kotlin's KType and KClass in the forms the lookups call. */
interface KTypeRef {
    fun classifier(): Any?
}

interface KClassRef {
    fun simpleName(): String?
}

/** A type parameter as a classifier. */
class TypeParameterRef(private val name: String) {
    override fun toString() = name
}

/** kotlinx.serialization's failures. */
object ErrorUtils {
    @JvmStatic fun fail(value: Any?, message: String): Nothing = throw IllegalArgumentException(message + value)
}

class SerializationError(message: String) : IllegalArgumentException(message)

/** kotlinx.serialization's SerialDescriptor: its element names. */
interface FieldDescriptor {
    fun elementsCount(): Int

    fun elementName(index: Int): String
}

/** A descriptor that caches its element names. */
interface CachedNamesDescriptor {
    fun elementNameSet(): Set<*>
}

/** kotlin's enum entries list. */
class EnumEntryList(private val entries: Array<out Enum<*>>) : AbstractList<Enum<*>>() {
    override val size: Int
        get() = entries.size

    override fun get(index: Int) = entries[index]
}

/** kotlinx.coroutines' Empty job state. */
class EmptyState(val isActive: Boolean)

/** A value wrapped with its content. */
class WrappedValue(@JvmField val content: Any?)

/** kotlinx.coroutines' stack-frame continuation of a thread-context run. */
class StackFrameContinuation(val completion: FrameContinuation, override val context: CoroutineContext) : Continuation<Any?> {
    override fun resumeWith(result: Result<Any?>) = completion.resumeWith(result)
}

/** ktor's ByteReadChannel: cancelled with a cause. */
interface ChannelRef {
    fun cancel(cause: Throwable?): Boolean
}

/** kotlinx.coroutines' segment list node: the next segment, or the closed marker. */
open class ConcurrentNode {
    @Volatile
    @JvmField
    var next: Any? = null

    companion object {
        @JvmField
        val nextUpdater: AtomicReferenceFieldUpdater<ConcurrentNode, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(ConcurrentNode::class.java, Any::class.java, "next")
    }
}

/** kotlinx.coroutines' Segment: its id, and whether it was removed. */
open class Segment(val id: Long) : ConcurrentNode() {
    private var removed = false

    fun isRemoved() = removed

    /**
     * Only sets the flag, so the segment stays linked to its neighbours, whereas kotlinx's remove
     * unlinks it from the list; there removal also follows from the segment's cleaned slots, here
     * only from this call.
     */
    fun remove() {
        removed = true
    }
}

/** Compose's persistent composition-local map. */
class LocalValueMap(val values: Map<LocalKey, Any?>) {
    fun get(local: LocalKey): Any? = values[local]

    fun containsKey(local: LocalKey) = values.containsKey(local)

    companion object {
        @JvmField val empty = LocalValueMap(emptyMap())
    }
}

class LocalMapBuilder(map: LocalValueMap) {
    private val values = LinkedHashMap(map.values)

    fun put(local: LocalKey, holder: Any?) {
        values[local] = holder
    }

    fun build() = LocalValueMap(values)
}

/** Compose's ProvidedValue: the local, the value, and whether it may override. */
class ProvidedEntry(@JvmField val local: Any, val value: Any?, @JvmField val canOverride: Boolean)

/** A value holder of a provided value. */
class StaticHolder(value: Any?) : ValueHolder(value)

/** Glance's content receiver: the session's collector. */
typealias ContentReceiver = SharedFlowCollector

/** provideContent on the session's collector. */
suspend fun SharedFlowCollector.provideContent(content: LambdaHolder): Nothing = collect(content)

object GlanceKeys {
    @JvmField val contentReceiver: CoroutineContext.Key<SharedFlowCollector> = SharedFlowCollectorKey
}

/** Room's database as the table observation reads it: its tracker's view tables and table ids. */
class RoomDatabaseRef(val database: RoomDatabase, viewTables: Map<String, Set<String>>, tableIds: Map<String, Int>) {
    private val tracker = Tracker(Registry(viewTables, tableIds), database)

    fun invalidationTracker() = tracker

    class Tracker(@JvmField val registry: Registry, val database: RoomDatabase)

    class Registry(@JvmField val viewTables: Map<String, Set<String>>, @JvmField val tableIds: Map<String, Int>)
}

/** The observed tables' names and ids. */
class TableLookup(@JvmField val names: Array<*>, @JvmField val ids: IntArray)

/** The invalidation producer of observed tables: emits the names whenever Room invalidates them. */
class TrackerFlowLambda(val registry: RoomDatabaseRef.Registry, val ids: IntArray, val names: Array<String>, completion: Continuation<*>?, val kind: Int)

/** The flow of a producer (variant 3). */
class FlowFactoryLambda(private val variant: Int, private val producer: TrackerFlowLambda) : Flow<Set<String>> by flow({ emit(producer.names.toSet()) })

/** A query re-run on each invalidation of its tables. */
class TableFlow(val invalidations: Flow<*>, val database: RoomDatabaseRef, val query: Action1, val kind: Int)

/** kotlin's SetBuilder. */
class NameSetBuilder {
    val names = LinkedHashSet<String>()

    fun add(name: String) {
        names.add(name)
    }

    fun addAll(more: Collection<String>) {
        names.addAll(more)
    }
}

object Failures {
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

object Errors {
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
}

/** Compose's MultiParagraph and its paragraphs. */
class ParagraphStack(val paragraphs: List<*>)

class ParagraphEntry(val paragraph: Paragraph) {
    /** A paragraph: painted onto a canvas; its height. */
    interface Paragraph {
        fun paint(canvas: DrawCanvas, brush: BrushRef, alpha: Float, shadow: ShadowRef, decoration: DecorationRef, drawStyle: DrawStyleRef)

        fun height(): Float
    }
}

/** Compose's graphics Canvas over the platform's. */
class DrawCanvas(val canvas: android.graphics.Canvas) {
    fun translate(dx: Float, dy: Float) = canvas.translate(dx, dy)
}

/** Compose's Brush, Shadow, TextDecoration and DrawStyle, as types. */
class BrushRef
class ShadowRef
class DecorationRef
class DrawStyleRef

/** A target to draw at. */
class DrawTarget

/** The sync result an activity-result contract may give. */
class SyncResult

/** Compose's Savers: save and restore halves by variant. */
class SaveLambdas(val variant: Int)

class RestoreLambdas(val variant: Int)
