/*
 * Calls UiHelpers2's static helpers one area per test and checks their output on small hand-built
 * inputs. The areas are key and serializer lookups, protobuf text printing, composition locals,
 * image scale types, channel segment search and value unwrapping, and click modifiers. The last
 * test covers Room table observation, DataStore file paths, paragraph drawing and resource
 * colours. Each fake type implements only what its helper reads, such as a descriptor's element
 * names or a paragraph's height. Modifiers are checked by unfolding them with ModifierChain and
 * taking the last part, which is the element the helper appended.
 */
package unnamed

import android.graphics.Canvas
import android.view.KeyEvent
import android.widget.ImageView
import androidx.room.Room
import com.androidvip.sysctlgui.data.db.ParamDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.IOException

/** The library helpers UiHelpers2 holds, by area. */
@RunWith(RobolectricTestRunner::class)
class UiHelpers2LibraryTest {
    private val context = RuntimeEnvironment.getApplication()

    /** A message as protobuf-lite generates it: a scalar without presence, one with, a repeated and a map field. */
    @Suppress("unused")
    class Sample(private val count: Int, private val label: String?) : ProtoMessage() {
        // Each field has a getter and a setter that does nothing; only the getters matter to the
        // printing checks.
        fun getCount() = count
        fun setCount(value: Int) = Unit
        fun getLabel() = label.orEmpty()
        fun setLabel(value: String) = Unit
        // Presence of label: null is absent, while an empty string counts as present.
        fun hasLabel() = label != null
        // The bytes form of label, which never shows up in the printed text.
        fun getLabelBytes() = Bytes(getLabel().toByteArray())
        fun setLabelBytes(value: Bytes) = Unit
        // The repeated and map fields are fixed, so every expected text ends with the same sizes
        // and tags lines.
        fun getTagsList(): List<String> = listOf("a")
        fun getSizesMap(): Map<String, Int> = mapOf("k" to 1)
    }

    @Test
    fun directionalKeysAndSerializerLookups() {
        // DPAD_LEFT counts as directional, ENTER does not.
        assertTrue(UiHelpers2.isDirectionalKey(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)))
        assertFalse(UiHelpers2.isDirectionalKey(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)))

        val named = object : KClassRef { override fun simpleName() = "Foo" }
        // A type whose classifier is a class reference returns that reference itself.
        assertSame(named, UiHelpers2.serializerForType(object : KTypeRef { override fun classifier() = named }))
        val erased = assertThrows(IllegalArgumentException::class.java) {
            // A type parameter classifier is rejected, and the message names it, here T.
            UiHelpers2.serializerForType(object : KTypeRef { override fun classifier() = TypeParameterRef("T") })
        }
        assertTrue(erased.message!!.startsWith("Captured type parameter T from generic non-reified function."))
        // Any other classifier, here the Int 3, is rejected and shown in the message.
        val other = assertThrows(IllegalArgumentException::class.java) { UiHelpers2.serializerForType(object : KTypeRef { override fun classifier() = 3 }) }
        assertEquals("Only KClass supported as classifier, got 3", other.message)
        assertTrue(assertThrows(SerializationError::class.java) { UiHelpers2.serializerNotFound(named) }.message!!.startsWith("Serializer for class 'Foo' is not found."))
        val local = object : KClassRef { override fun simpleName(): String? = null }
        // A class with no simple name is reported with a placeholder instead of its name.
        assertTrue(assertThrows(SerializationError::class.java) { UiHelpers2.serializerNotFound(local) }.message!!.contains("'<local class name not available>'"))

        val descriptor = object : FieldDescriptor {
            override fun elementsCount() = 3
            // The names are a, b, a, so the duplicate collapses in the returned set.
            override fun elementName(index: Int) = listOf("a", "b", "a")[index]
        }
        assertEquals(setOf("a", "b"), UiHelpers2.elementNames(descriptor))
        // Null and an empty list both give the same shared empty array.
        assertSame(UiHelpers2.toDescriptorArray(null), UiHelpers2.toDescriptorArray(emptyList<Any>()))
        assertEquals(listOf(descriptor), UiHelpers2.toDescriptorArray(listOf(descriptor)).toList())
    }

    @Test
    fun protobufTextPrinting() {
        // Appends one field at the given indent to a fresh builder and returns the text.
        fun field(indent: Int, name: String, value: Any?) = StringBuilder().also { UiHelpers2.appendTextField(it, indent, name, value) }.toString()
        // Each field line starts with a newline, then indent spaces, then the name, a colon and
        // the value.
        assertEquals("\n  id: 5", field(2, "id", 5))
        // A list prints one line per element, and an empty list prints nothing.
        assertEquals("\ntags: \"a\"\ntags: \"b\"", field(0, "tags", listOf("a", "b")))
        assertEquals("", field(0, "tags", emptyList<String>()))
        // A map prints as a block: key and value lines two spaces deeper, and the closing brace at
        // the field's indent.
        assertEquals("\nlabels {\n  key: \"k\"\n  value: 1\n}", field(0, "labels", mapOf("k" to 1)))
        // Strings are written as UTF-8 with non-ASCII bytes in octal escapes, so é becomes its two
        // bytes 303 and 251.
        assertEquals("\nn: \"\\303\\251\"", field(0, "n", "é"))
        // A null value throws instead of printing.
        assertThrows(NullPointerException::class.java) { field(0, "n", null) }
        // Each capital becomes an underscore plus the lowercase letter, so a leading capital gives
        // a leading underscore.
        assertEquals(listOf("field_name", "_name"), listOf(UiHelpers2.toSnakeCase("fieldName"), UiHelpers2.toSnakeCase("Name")))

        // Prints a whole message at indent 0. The expected texts list fields by name in
        // alphabetical order: count or label, then sizes, then tags.
        fun message(sample: Sample) = StringBuilder().also { UiHelpers2.appendMessageFields(sample, it, 0) }.toString()
        // count 0 has no presence and is left out; an empty label with hasLabel prints; its bytes twin never does
        assertEquals("\nlabel: \"\"\nsizes {\n  key: \"k\"\n  value: 1\n}\ntags: \"a\"", message(Sample(0, "")))
        // With label null, hasLabel is false and label is left out. count 3 is non-zero and
        // prints.
        assertEquals("\ncount: 3\nsizes {\n  key: \"k\"\n  value: 1\n}\ntags: \"a\"", message(Sample(3, null)))
    }

    @Test
    fun provideContentNeedsAReceiverAndLocalMapsReadAndBuildHolders() {
        // A holder with no content receiver fails with the message checked below.
        val missing = assertThrows(IllegalStateException::class.java) { runBlocking { UiHelpers2.provideContent(LambdaHolder(0, Any())) } }
        assertEquals("provideContent requires a ContentReceiver and should only be called from GlanceAppWidget.provideGlance", missing.message)

        val a = LocalKey()
        val b = LocalKey()
        val current = LocalValueMap(mapOf(a to StaticHolder("old")))
        // Reading a key from the empty map gives null.
        assertNull(UiHelpers2.getCompositionLocalValue(LocalValueMap.empty, a))
        assertEquals("old", UiHelpers2.getCompositionLocalValue(current, a))
        // With both flags false and an empty previous map, a, which current already holds, is left
        // out of the result, while the new key b is kept.
        val kept = UiHelpers2.buildLocalMap(arrayOf(ProvidedEntry(a, "new", false), ProvidedEntry(b, "b", false)), current, LocalValueMap.empty)
        assertEquals(listOf(false, "b"), listOf(kept.containsKey(a), UiHelpers2.getCompositionLocalValue(kept, b)))
        // With the flag true and the previous map equal to current, a's new value replaces old.
        val overridden = UiHelpers2.buildLocalMap(arrayOf(ProvidedEntry(a, "new", true)), current, current)
        assertEquals("new", UiHelpers2.getCompositionLocalValue(overridden, a))
    }

    @Test
    fun endIconScaleTypes() {
        // 0, 3, 4, 5 and 6 give FIT_XY, FIT_END, CENTER, CENTER_CROP and CENTER_INSIDE, and 9
        // gives CENTER as well.
        assertEquals(
            listOf(ImageView.ScaleType.FIT_XY, ImageView.ScaleType.FIT_END, ImageView.ScaleType.CENTER, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_INSIDE, ImageView.ScaleType.CENTER),
            listOf(0, 3, 4, 5, 6, 9).map(UiHelpers2::toScaleType)
        )
    }

    @Test
    fun coroutineInternals() {
        val inner = Any()
        // A wrapped value is unwrapped, and anything else comes back as given.
        assertSame(inner, UiHelpers2.unwrapValue(WrappedValue(inner)))
        assertEquals("s", UiHelpers2.unwrapValue("s"))
        val empty = WrappedValue(null)
        // A wrapper around null comes back as the wrapper itself.
        assertSame(empty, UiHelpers2.unwrapValue(empty))

        val start = Segment(6)
        val created = mutableListOf<Long>()
        // Searching from segment 6 for id 8 creates the missing 7 and 8 in order through the
        // factory and returns 8.
        val found = UiHelpers2.findSegment(start, 8) { id, _ -> Segment(id as Long).also { created += id } } as Segment
        assertEquals(listOf(7L, 8L), created)
        assertEquals(8L, found.id)
        // When the start already has the id, the factory is never called.
        assertSame(start, UiHelpers2.findSegment(start, 6) { _, _ -> error("none") })
        val closed = Segment(1).apply { next = UiHelpers2.closedSymbol }
        // A next link set to the closed marker stops the search and returns that marker.
        assertSame(UiHelpers2.closedSymbol, UiHelpers2.findSegment(closed, 2) { _, _ -> error("none") })

        var cancelled: Throwable? = null
        // The channel is cancelled with an IOException carrying a fixed message.
        UiHelpers2.cancelChannel(object : ChannelRef { override fun cancel(cause: Throwable?) = true.also { cancelled = cause } })
        assertTrue(cancelled is IOException && cancelled!!.message == "Channel was cancelled")
    }

    @Test
    fun clickModifiers() {
        // Two separate lambdas, so each check can tell which slot each one ended up in.
        val click: Action0 = { null }
        val long: Action0 = { null }
        val role = RoleRef()
        // With mask 0x40 the element keeps the click action with no long-press action. With mask 4
        // and a role, the long-press action is kept and the fifth flag becomes true.
        assertEquals(CombinedClickElement(click, null, null, null, false, true), UiHelpers2.withPressAction(EmptyModifier.INSTANCE, null, long, click, 0x40).find())
        assertEquals(CombinedClickElement(click, long, null, null, true, true), UiHelpers2.withLongPressAction(EmptyModifier.INSTANCE, role, long, click, 4).find())
        assertEquals(ClickModifierElement(null, null, true, true, null, null, click), UiHelpers2.withAnimatedState(EmptyModifier.INSTANCE, false, "x", click, 3).find())
        // With a null indication the element holds none, but a node factory indication is stored
        // in the element as it is.
        assertEquals(ClickModifierElement(null, null, false, true, null, null, click), UiHelpers2.createActionModifierDefault(EmptyModifier.INSTANCE, null, null, true, role, click, 0x10).find())
        val node = object : IndicationNodeFactory {}
        assertEquals(ClickModifierElement(null, node, false, true, null, null, click), UiHelpers2.createActionModifierDefault(EmptyModifier.INSTANCE, null, node, true, role, click, 0x10).find())
        // an indication that is no node factory is composed, or drawn beside a clickable without it
        assertEquals("composed", UiHelpers2.createActionModifier(EmptyModifier.INSTANCE, null, object : IndicationFactory {}, true, null, click).find())
        val source = object : InteractionSourceRef {}
        // Given an interaction source, a non-node indication is no longer composed, and the
        // element holds the source instead.
        assertEquals(ClickModifierElement(source, null, false, true, null, null, click), UiHelpers2.createActionModifier(EmptyModifier.INSTANCE, source, object : IndicationFactory {}, true, null, click).find())
    }

    /**
     * The last part of the unfolded chain is what the helper appended onto the empty modifier.
     */
    private fun Modifier.find(): Any? = ModifierChain.of(this).parts.last()

    @Test
    fun tableObservationDataStoreFileDrawingAndResourceColours() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(context, ParamDatabase::class.java).build()
        // v_fav is listed as resolving to params, and params and history are the known tables.
        val ref = RoomDatabaseRef(database, mapOf("v_fav" to setOf("params")), mapOf("params" to 0, "history" to 1))
        // Names match without regard to case, and the view V_FAV is replaced by its table, giving
        // params and history.
        val observed = UiHelpers2.observeTables(ref, arrayOf("V_FAV", "history"), { it })
        assertEquals(setOf("params", "history"), (observed.invalidations as Flow<*>).first())
        // An unknown name fails when observeTables is called, not when the flow is collected.
        assertEquals("There is no table with name foo", assertThrows(IllegalArgumentException::class.java) { UiHelpers2.observeTables(ref, arrayOf("foo"), { it }) }.message)

        // The file sits in a datastore folder under the app's files directory.
        assertEquals(File(context.filesDir, "datastore/settings.preferences_pb"), UiHelpers2.dataStoreFile(context, "settings.preferences_pb"))

        val moves = mutableListOf<Float>()
        val canvas = object : Canvas() {
            override fun translate(dx: Float, dy: Float) {
                moves += dy
            }
        }
        val painted = mutableListOf<Float>()
        // Each paragraph records its height when painted and reports that height for layout.
        fun paragraph(height: Float) = ParagraphEntry(object : ParagraphEntry.Paragraph {
            override fun paint(canvas: DrawCanvas, brush: BrushRef, alpha: Float, shadow: ShadowRef, decoration: DecorationRef, drawStyle: DrawStyleRef) {
                painted += height
            }
            override fun height() = height
        })
        // Each paragraph is painted and then the canvas moves down by its height, so the moves are
        // 12 then 30.
        UiHelpers2.drawChildren(ParagraphStack(listOf(paragraph(12f), paragraph(30f))), DrawCanvas(canvas), BrushRef(), 1f, ShadowRef(), DecorationRef(), DrawStyleRef())
        assertEquals(listOf(12f, 30f), painted)
        assertEquals(listOf(12f, 30f), moves)

        // The colour is read through the context and packed the same way PackedColors.pack does.
        assertEquals(PackedColors.pack(context.getColor(android.R.color.holo_red_dark)), UiHelpers2.colorFromResource(context, android.R.color.holo_red_dark))
    }
}
