/*
 * Runs the history table's SQL on Room's connection through performSuspending. Reads run
 * read-only, and writes run inside a transaction. Inserts and deletes work on the same wrapped
 * connection.
 */
package unnamed

import androidx.room.util.performSuspending
import com.androidvip.sysctlgui.data.db.ParamChangeHistoryDatabase_Impl

/** The change history's DAO over the ParamChangeHistory table, as Room would generate it. */
class HistoryDaoImpl(val database: ParamChangeHistoryDatabase_Impl) {
    /** Every change, newest first. */
    suspend fun getAll(): List<ParamChange> = performSuspending(database, true, false) { connection ->
        @Suppress("UNCHECKED_CAST")
        MultiFunction1(12).invoke(SqlConnection(connection)) as List<ParamChange>
    }

    /**
     * nullif(?, 0) stores an id of 0 as NULL, so SQLite assigns a new rowid. For example, id 0
     * gets the next free id, while id 5 is stored as 5.
     */
    suspend fun insert(change: ParamChange): Long = performSuspending(database, false, true) { connection ->
        SqlConnection(connection).prepare(
            "INSERT INTO `ParamChangeHistory` (`id`,`paramName`,`path`,`previousValue`,`newValue`,`changedAt`) VALUES (nullif(?, 0),?,?,?,?,?)"
        ).use { statement ->
            statement.bindLong(1, change.id)
            statement.bindText(2, change.paramName)
            statement.bindText(3, change.path)
            statement.bindText(4, change.previousValue)
            statement.bindText(5, change.newValue)
            statement.bindLong(6, change.changedAt)
            statement.step()
        }
        // last_insert_rowid on this same connection gives the id of the row just inserted, and
        // insert returns it.
        SqlConnection(connection).prepare("SELECT last_insert_rowid()").use { it.step(); it.getLong(0) }
    }

    /** Deletes every change. */
    suspend fun clear() {
        // Hands Room's connection, wrapped in SqlConnection, to the statement function of kind 11.
        performSuspending(database, false, true) { connection -> MultiFunction1(11).invoke(SqlConnection(connection)) }
    }
}
