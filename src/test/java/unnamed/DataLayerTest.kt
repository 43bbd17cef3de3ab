/*
 * Checks both Room databases from the schema up through their DAOs, and then the internals beneath
 * them. Opening reads the identity hash Room keeps in room_master_table, and a hand-made table
 * must fail schema validation with an Expected/Found message. The DAO tests store, list, update
 * and clear rows. The remaining tests cover the statement wrapper over a framework SQLiteDatabase,
 * a lazy connection that opens once and is reused by nested requests, and reading the invalidated
 * tables.
 */
package unnamed

import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import com.androidvip.sysctlgui.data.db.ParamChangeHistoryDatabase
import com.androidvip.sysctlgui.data.db.ParamDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Both Room databases, their DAOs and the statement, connection and invalidation internals under them. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * File-backed databases under the test app. Each call builds a new instance on the same file.
     */
    private fun params() = Room.databaseBuilder(context, ParamDatabase::class.java, "params.db").build()

    private fun history() = Room.databaseBuilder(context, ParamChangeHistoryDatabase::class.java, "history.db").build()

    /**
     * writableDatabase forces the database open, which creates or validates the schema, before the
     * stored identity hash is read.
     */
    private fun masterHash(database: androidx.room.RoomDatabase) =
        database.openHelper.writableDatabase.query("SELECT identity_hash FROM room_master_table WHERE id = 42").use { it.moveToFirst(); it.getString(0) }

    @Test
    fun openingEachDatabaseCreatesAndValidatesItsSchema() {
        assertEquals("7a8439112b0d0ce48d7c0f54b94802b9", masterHash(params()))
        val history = history()
        assertEquals("a73a695f767051dd32009b58adce7494", masterHash(history))
        // opening again validates the stored schema against the expected one
        history.close()
        assertEquals("a73a695f767051dd32009b58adce7494", masterHash(history()))

        // An in-memory table with only two of the entity's columns, so validation must report it
        // as invalid and list expected against found.
        val connection = AndroidSQLiteDriver().open(":memory:")
        connection.execSQL("CREATE TABLE `ParamChangeHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `paramName` TEXT NOT NULL)")
        val result = DatabaseOpenCallback(history() as com.androidvip.sysctlgui.data.db.ParamChangeHistoryDatabase_Impl)
            .onValidateSchema(SqliteDatabase(connection))
        assertFalse(result.valid)
        assertTrue(result.message.startsWith("ParamChangeHistory(com.androidvip.sysctlgui.data.models.ParamChangeDTO).\n Expected:\n"))
        assertTrue(result.message.contains("\n Found:\n"))
    }

    @Test
    fun kernelParametersAreStoredListedAndUpdated() = runBlocking {
        val dao = params().paramDao()
        val swappiness = ShellOutput(0, "vm.swappiness", "/proc/sys/vm/swappiness", "60", true, false, 0)
        // convert resets the id to 0, so Room assigns 1 and then 2. The short ShellOutput
        // constructor leaves the flags false and taskerList 0.
        val id = dao.insert(DataConverter.convert(swappiness))
        dao.insert(DataConverter.convert(ShellOutput("kernel.hostname", "/proc/sys/kernel/hostname", "phone")))
        val stored = dao.getAll()
        assertEquals(listOf(swappiness.copy(id = id.toInt()), ShellOutput(2, "kernel.hostname", "/proc/sys/kernel/hostname", "phone", false, false, 0)), stored)
        // Update matches rows by id. convert resets it to 0, so the stored id is copied back
        // before updating.
        dao.update(DataConverter.convert(stored[0]).copy(id = stored[0].id, favorite = false, taskerParam = true, taskerList = 2))
        val updated = dao.getAll()[0]
        assertEquals(listOf(false, true, 2), listOf(updated.favorite, updated.taskerParam, updated.taskerList))
    }

    @Test
    fun changeHistoryListsNewestFirstAndClears() = runBlocking {
        val dao = history().historyDao()
        dao.insert(ParamChange(0, "vm.swappiness", "/proc/sys/vm/swappiness", "60", "10", 100))
        dao.insert(ParamChange(0, "vm.dirty_ratio", "/proc/sys/vm/dirty_ratio", "20", "30", 200))
        dao.insert(ParamChange(0, "kernel.hostname", "/proc/sys/kernel/hostname", "a", "b", 200))
        // Rows come back newest first as ids 3, 2, 1, even though ids 2 and 3 share the time 200.
        assertEquals(listOf(3L, 2L, 1L), dao.getAll().map { it.id })
        assertEquals("vm.dirty_ratio", dao.getAll()[1].paramName)
        dao.clear()
        assertTrue(dao.getAll().isEmpty())
    }

    @Test
    fun converterMakesANewRowAndGivesItsSerializer() {
        // The id is dropped to 0 and every other field is kept.
        val row = DataConverter.convert(ShellOutput(5, "vm.swappiness", "/proc/sys/vm/swappiness", "60", true, true, 3))
        assertEquals(ConvertedOutput(0, "vm.swappiness", "/proc/sys/vm/swappiness", "60", true, true, 3), row)
        val serializer = DataConverter().serializer()
        assertSame(ConvertedOutputSerializer.instance, serializer)
        assertEquals(listOf("id", "name", "path", "value", "favorite", "taskerParam", "taskerList"), serializer.elementNames)
    }

    @Test
    fun driverStatementsWriteRunTransactionsAndRefuseReadsWithoutARow() {
        val database = SQLiteDatabase.create(null)
        database.execSQL("CREATE TABLE t (id INTEGER, name TEXT)")
        val connection = Connection(database)
        SqliteCursorStatement(connection, "INSERT INTO t VALUES (?, ?)").apply {
            // bindLong takes the index first, but bindString takes the value first. Stepping an
            // INSERT yields no row, so executeStep returns false.
            bindLong(1, 7)
            bindString("seven", 2)
            assertFalse(executeStep())
            close()
        }
        database.rawQuery("SELECT id, name FROM t", null).use { it.moveToFirst(); assertEquals("7 seven", "${it.getLong(0)} ${it.getString(1)}") }

        // The statement kind decides the transaction call made on the database, which
        // inTransaction reflects after each step.
        SqliteCursorStatement(connection, "BEGIN IMMEDIATE", StatementKind.BEGIN_IMMEDIATE).executeStep()
        assertTrue(database.inTransaction())
        SqliteCursorStatement(connection, "COMMIT", StatementKind.COMMIT).executeStep()
        assertFalse(database.inTransaction())
        SqliteCursorStatement(connection, "BEGIN DEFERRED", StatementKind.BEGIN_DEFERRED).executeStep()
        assertTrue(database.inTransaction())
        SqliteCursorStatement(connection, "ROLLBACK", StatementKind.ROLLBACK).executeStep()
        assertFalse(database.inTransaction())

        val select = SqliteCursorStatement(connection, "SELECT id FROM t")
        // Reading before any step fails with SQLite's misuse code 21. Binding index 1 on END,
        // which has no parameters, fails with range code 25.
        assertEquals("Error code: 21, message: no row", assertThrows(SQLException::class.java) { select.getLong(0) }.message)
        assertEquals("Error code: 25, message: column index out of range",
            assertThrows(SQLException::class.java) { SqliteCursorStatement(connection, "END", StatementKind.ROLLBACK).bindLong(1, 1) }.message)
        select.close()
        // Once closed, even getColumnCount fails with the misuse code.
        assertEquals("Error code: 21, message: statement is closed", assertThrows(SQLException::class.java) { select.getColumnCount() }.message)
    }

    @Test
    fun lazyConnectionOpensOnceReusesItWhenNestedAndClosesWhatItOpened() = runBlocking {
        val driver = ConnectionDriver(AndroidSQLiteDriver())
        // Closing before any request opens nothing.
        LazyConnection(driver, ":memory:", BodyFunction { _, _ -> null }).close()
        assertTrue(driver.opened.isEmpty())

        val pool = LazyConnection(driver, ":memory:", BodyFunction { _, _ -> null })
        val seen = mutableListOf<Any?>()
        val inner = BodyFunction { connection, _ -> seen += connection; "inner" }
        // The outer body makes a nested request while it holds the connection, so the same
        // connection is reused and the inner result "inner" becomes the outer one.
        val outer = BodyFunction { connection, continuation ->
            seen += connection
            @Suppress("UNCHECKED_CAST")
            pool.request(false, inner, continuation as Continuation<Any?>)
        }
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { pool.request(false, outer, it) }
        assertEquals("inner", result)
        assertSame(seen[0], seen[1])
        // A later request, even with true, still does not open a second connection, and close then
        // closes the one that was opened.
        suspendCoroutineUninterceptedOrReturn<Any?> { pool.request(true, BodyFunction { c, _ -> seen += c; null }, it) }
        assertEquals(1, driver.opened.size)
        pool.close()
        assertTrue(driver.opened.single().closed)
    }

    @Test
    fun invalidatedTablesAreEmptyInsideATransactionOrWhenTheReadFails() = runBlocking {
        val connection = AndroidSQLiteDriver().open(":memory:")
        val database = AppDatabase(arrayOf("RoomKernelParam"))
        // Without the modification log table the read fails, and an empty set is returned instead
        // of an error.
        assertTrue(queryObservedTables(database, TableObserver(connection)).isEmpty())

        // Table id 0 maps to the database's first name, RoomKernelParam, and is flagged as
        // invalidated.
        connection.execSQL("CREATE TEMP TABLE room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)")
        connection.execSQL("INSERT INTO room_table_modification_log VALUES (0, 1)")
        // Inside an open transaction the read returns nothing, even though the flag is set.
        connection.execSQL("BEGIN")
        assertTrue(queryObservedTables(database, TableObserver(connection)).isEmpty())
        connection.execSQL("END")
        assertEquals(setOf("RoomKernelParam"), queryObservedTables(database, TableObserver(connection)))
        // The read also clears the flag, so asking again right after reports no tables.
        assertTrue(queryObservedTables(database, TableObserver(connection)).isEmpty())
    }
}
