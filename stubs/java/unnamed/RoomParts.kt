package unnamed

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/*
 * Stand-ins for Room's runtime pieces as the files call them, handing on to Room itself.
 */

/** Room's RoomDatabase in its shrunk form. */
abstract class RoomDatabaseBase : RoomDatabase() {
    /** Whether Room runs over SupportSQLiteOpenHelper (no SQLite driver). */
    fun p(): Boolean = inCompatibilityMode()

    fun s(): Boolean = isOpen

    fun q(): Boolean = inTransaction()

    /** Runs block on a connection of this database. */
    suspend fun v(isReadOnly: Boolean, block: ConnectionStep): Any? = block.run()

    /** The query coroutine context (a.g). */
    val a: ContextHolder
        get() = ContextHolder(getCoroutineScope().coroutineContext)

    /** The transaction coroutine context: the transaction executor's dispatcher. */
    val b: CoroutineContext
        get() = transactionExecutor.asCoroutineDispatcher()

    fun a() = assertNotMainThread()

    fun b() = assertNotSuspendingTransaction()

    fun k(): Helper = Helper(openHelper)

    class ContextHolder(@JvmField val g: CoroutineContext)

    /** The open helper: its writable database (K). */
    class Helper(private val helper: SupportSQLiteOpenHelper) {
        fun K(): Writable = Writable(helper.writableDatabase)
    }

    /** A writable database: its query (n). */
    class Writable(private val database: SupportSQLiteDatabase) {
        fun n(query: SupportSQLiteQuery): Cursor = database.query(query)
    }
}

/** Room's transaction element of a coroutine context: its dispatcher (f). */
class TransactionElement(@JvmField val f: CoroutineContext?) : AbstractCoroutineContextElement(g) {
    companion object {
        @JvmField
        val g = object : CoroutineContext.Key<TransactionElement> {}
    }
}

/** Room's performSuspending step that runs on a connection of db. */
class ConnectionStep(
    completion: kotlin.coroutines.Continuation<*>?,
    private val block: UnaryFunction,
    private val db: RoomDatabaseBase,
    private val inTransaction: Boolean,
    private val isReadOnly: Boolean,
) {
    suspend fun run(): Any? = performSuspending(db, isReadOnly, inTransaction) { block.invoke(it) }
}

/** Room's performSuspending in the database's context. */
class PerformSuspending(
    completion: kotlin.coroutines.Continuation<*>?,
    private val block: UnaryFunction,
    private val db: RoomDatabaseBase,
    private val isReadOnly: Boolean,
    private val inTransaction: Boolean,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = performSuspending(db, isReadOnly, inTransaction) { block.invoke(it) }
}

/** kotlinx's withContext and kotlin's closeFinally. */
object h52 {
    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: PerformSuspending): Any? = kotlinx.coroutines.withContext(context) { block.invoke(this) }

    @JvmStatic
    fun closeFinally(closeable: Any?, cause: Throwable?) = closeQuietly(closeable as AutoCloseable?, cause)
}

/** androidx.sqlite's SQLiteConnection in its shrunk form: prepare (M). */
interface PreparingConnection {
    fun M(sql: String): Prepared

    /** A prepared statement: step (H), getText (h). */
    class Prepared(@JvmField val statement: androidx.sqlite.SQLiteStatement) : AutoCloseable {
        fun H(): Boolean = statement.step()

        fun h(index: Int): String = statement.getText(index)

        override fun close() = statement.close()
    }
}

/** androidx.sqlite's execSQL. */
object SqlExec {
    @JvmStatic
    fun execSQL(connection: PreparingConnection, sql: String) {
        connection.M(sql).use { it.H() }
    }
}
