package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/*
 * Stand-ins for Room's invalidation tracking pieces: the tracked database's tables, the
 * transactor a check runs in, and the connection handed to the check.
 */

/** The database whose tables are tracked, by their ids in the modification log. */
class AppDatabase(val tableNames: Array<String>) {
    companion object {
        /** The tables marked invalidated since the last check; the marks are then cleared. */
        suspend fun queryTables(database: AppDatabase, input: QueryInput): Set<*> {
            val tables = LinkedHashSet<String>()
            input.connection.prepare("SELECT * FROM room_table_modification_log WHERE invalidated = 1").use { statement ->
                while (statement.step()) tables.add(database.tableNames[statement.getLong(0).toInt()])
            }
            if (tables.isNotEmpty()) input.connection.execSQL("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1")
            return tables
        }
    }
}

/** The connection a check reads through. */
class QueryInput(val connection: SQLiteConnection)

/** Room's transaction types. */
enum class TransactionMode { DEFERRED, IMMEDIATE, EXCLUSIVE }

/** Room's Transactor over one connection: whether it is in a transaction, and a block run in one. */
class TableObserver(private val connection: SQLiteConnection) {
    fun isInTransaction(): Boolean = connection.inTransaction()

    suspend fun <R> withTransaction(mode: TransactionMode, block: suspend (QueryInput) -> R): R {
        connection.execSQL("BEGIN ${mode.name} TRANSACTION")
        try {
            val result = block(QueryInput(connection))
            connection.execSQL("END TRANSACTION")
            return result
        } catch (e: Throwable) {
            connection.execSQL("ROLLBACK TRANSACTION")
            throw e
        }
    }
}
