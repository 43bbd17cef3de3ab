/*
 * Checks UiHelpers' top-level helpers against fixed answers. The helpers cover CIE L*a*b* colour
 * conversion, small list utilities, Room trigger cleanup and cursor queries, and bitmap configs
 * and theme wrapping. They also cover header parameter splitting, charset decoding and encoding
 * over kotlinx-io buffers, and flow channel defaults. Every input is built by hand and compared
 * exactly, so a change in rounding or in a default value shows up directly.
 */
package unnamed

import android.graphics.Bitmap
import androidx.room.Room
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import com.androidvip.sysctlgui.data.db.ParamDatabase
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.io.Buffer
import kotlinx.io.writeString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** UiHelpers' library helpers that compute something from their input. */
@RunWith(RobolectricTestRunner::class)
class UiHelpersLibraryTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun colourMathsFollowCieLab() {
        // L* 50 with no colour is mid grey, 0x77 in every channel at full alpha.
        assertEquals(0xFF777777.toInt(), labToArgb(50f))
        // L* 0.5 is so dark that each channel rounds to 0.
        assertEquals(0xFF000000.toInt(), labToArgb(0.5f))
        // L* 100 is white, 0xFFFFFFFF, which as an Int is -1.
        assertEquals(-1, labToArgb(100f))
        // 128 of 255 is about 0.502, and the sRGB curve ((c + 0.055) / 1.055)^2.4 makes it about
        // 0.2159, given here as a percentage.
        assertEquals(21.59f, channelToLinearLuminance(128), 0.01f)
        assertEquals(0f, channelToLinearLuminance(0), 0f)
        assertEquals(18.42f, cieEpsilonCube(), 0.01f)
    }

    @Test
    fun listHelpersShareTheEmptyListAndKeepLargerListsAsTheyAre() {
        // No arguments gives the shared empty list instance.
        assertSame(emptyList<Int>(), listOfNonEmpty<Int>())
        assertEquals(listOf(1, 2), listOfNonEmpty(1, 2))
        val two = mutableListOf(1, 2)
        // A list of two or more is returned as the same object.
        assertSame(two, two.listOrEmptyOrSingle())
        // One element becomes a single-item list.
        assertEquals(listOf(7), mutableListOf(7).listOrEmptyOrSingle())
        assertSame(emptyList<Int>(), emptyList<Int>().listOrEmptyOrSingle())
        assertEquals(-1, emptyList<Int>().lastIndex())
        // A Collection reports its size, 3. A plain Iterable has no size, so the default 10 is
        // used.
        assertEquals(listOf(3, 10), listOf(sizeOrDefault(listOf(1, 2, 3), 10), sizeOrDefault(Iterable { listOf(1).iterator() }, 10)))
        // toIndex 6 is past size 5, so the call fails with this exact message.
        assertEquals("toIndex (6) is greater than size (5).", assertThrows(IndexOutOfBoundsException::class.java) { checkToIndex(5, 6) }.message)
        assertEquals(arrayListOf(1, 2), arrayListOfVarargs(1, 2))
        val names = newIntList().apply { add("b"); add("a") }
        // A non-empty list gives a snapshot with h set, and an empty one gives the shared
        // ListBuilder.i.
        assertTrue(sortedSnapshot(names).h)
        assertSame(ListBuilder.i, sortedSnapshot(newIntList()))
        // 1f's bits, 0x3F800000, go in the high 32 bits and 2f's bits, 0x40000000, go in the low
        // 32.
        assertEquals(0x3F80000040000000L, packFloatPair(1f, 2f))
    }

    @Test
    fun roomHelpersDropOnlyTheSyncTriggersAndQueryTheDatabase() {
        val connection = AndroidSQLiteDriver().open(":memory:")
        connection.execSQL("CREATE TABLE t (x INTEGER)")
        // This trigger's name carries Room's FTS content sync prefix.
        connection.execSQL("CREATE TRIGGER room_fts_content_sync_Foo_BEFORE_UPDATE BEFORE UPDATE ON t BEGIN SELECT 1; END")
        connection.execSQL("CREATE TRIGGER my_trigger BEFORE DELETE ON t BEGIN SELECT 1; END")
        // Only triggers with that prefix are dropped, so my_trigger survives.
        dropSyncTriggers(SqliteDatabase(connection))
        val left = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { s -> buildList { while (s.step()) add(s.getText(0)) } }
        assertEquals(listOf("my_trigger"), left)

        // allowMainThreadQueries lets the query below run on the test thread.
        val database = Room.databaseBuilder(context, ParamDatabase::class.java, "params.db").allowMainThreadQueries().build()
        database.openHelper.writableDatabase.execSQL("INSERT INTO RoomKernelParam (name, path, value, favorite, tasker_param, tasker_list) VALUES ('a', 'p', 'v', 0, 0, 0)")
        // The cursor still yields the inserted row, so its first column reads a.
        queryWithCursorCopy(database, SimpleSQLiteQuery("SELECT name FROM RoomKernelParam"), true).use {
            it.moveToFirst()
            assertEquals("a", it.getString(0))
        }
    }

    @Test
    fun bitmapConfigsThemeOverlayTextAndFlowDefaults() {
        // 0 to 4 map to configs in order, and 7 gives ARGB_8888.
        assertEquals(listOf(Bitmap.Config.ARGB_8888, Bitmap.Config.ALPHA_8, Bitmap.Config.RGB_565, Bitmap.Config.RGBA_F16, Bitmap.Config.HARDWARE, Bitmap.Config.ARGB_8888),
            listOf(0, 1, 2, 3, 4, 7).map { it.toBitmapConfig() })
        // a context whose attributes name no overlay is returned as it is
        assertSame(context, wrapWithMaterialTheme(context, null, 0, 0))

        val parts = arrayListOf<Any?>()
        val lazyParts = object : LazyRef { override fun getValue() = parts }
        // The name span from 11 up to 18 is charset, and its value arrives as a separate argument.
        addSplitPart(lazyParts, "text/html; charset=utf-8", 11, 18, "utf-8")
        // The span from 2 up to 5 holds only blanks and adds nothing, so parts ends with just the
        // charset pair.
        addSplitPart(lazyParts, "a;   ;b", 2, 5, "x")
        assertEquals(listOf<Any?>(HeaderValueParam("charset", "utf-8")), parts)
        assertEquals("héllo", Charsets.UTF_8.newDecoder().decodeToString(BufferSource(Buffer().apply { writeString("héllo") })))
        // Latin-1 writes é as one byte, and decoding with the same charset gives the text back.
        val latin = Buffer().apply { write("héllo".toByteArray(Charsets.ISO_8859_1)) }
        assertEquals("héllo", Charsets.ISO_8859_1.newDecoder().decodeToString(BufferSource(latin)))
        // All three characters fit in the first chunk, and the returned buffer reads back as abc.
        assertEquals("abc", encodeInChunks(Charsets.UTF_8.newEncoder(), "abc", 0, 3)!!.readString())
        val builder = StringBuilder()
        // A single digit gets a leading zero.
        appendTwoDigits(builder, builder, 7)
        assertEquals("07", builder.toString())

        val plain = flowOf(1)
        // A non-fusible flow gets a config of 63 with SUSPEND overflow and the empty context,
        // holding the flow itself.
        assertEquals(SharingConfig(63, BufferOverflow.SUSPEND, EmptyCoroutineContext, plain), channelBufferConfig(plain, 1))
        val calls = mutableListOf<Any?>()
        val fusible = object : FusibleFlow {
            override fun b(context: CoroutineContext?, capacity: Int, overflow: BufferOverflow?): Flow<*> = plain.also { calls.addAll(listOf(context, capacity, overflow)) }
        }
        // Mask 7 replaces every argument with its default: the empty context, capacity -3 and
        // SUSPEND.
        openChannelDefaults(fusible, null, 5, null, 7)
        // Mask 0 passes the given null context, 5 and DROP_OLDEST through unchanged.
        openChannelDefaults(fusible, null, 5, BufferOverflow.DROP_OLDEST, 0)
        assertEquals(listOf<Any?>(EmptyCoroutineContext, -3, BufferOverflow.SUSPEND, null, 5, BufferOverflow.DROP_OLDEST), calls)
    }
}
