/*
 * Runs the parameter table's SQL on Room's connection: reads as read-only, writes inside a
 * transaction. The private insert and update run on a connection that is passed in, so save can
 * look a row up and then write it in the same transaction. bind fills the seven columns in one
 * fixed order for both statements.
 */
package unnamed

import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import com.androidvip.sysctlgui.data.db.ParamDatabase_Impl

/** The kernel parameters' DAO over the RoomKernelParam table, as Room would generate it. */
class ParamDaoImpl(private val database: ParamDatabase_Impl) {
    suspend fun getAll(): List<ShellOutput> = performSuspending(database, true, false) { connection ->
        @Suppress("UNCHECKED_CAST")
        MultiFunction1(14).invoke(SqlConnection(connection)) as List<ShellOutput>
    }

    /** Stores a new row; gives its id. */
    suspend fun insert(param: ConvertedOutput): Long = performSuspending(database, false, true) { connection -> insert(SqlConnection(connection), param) }

    /**
     * Uses the caller's connection, so save's lookup and insert share one transaction.
     */
    private fun insert(connection: SqlConnection, param: ConvertedOutput): Long {
        // nullif(?, 0) stores an id of 0 as NULL so that SQLite picks the id; any other id is kept
        // as given.
        connection.prepare(
            "INSERT INTO `RoomKernelParam` (`id`,`name`,`path`,`value`,`favorite`,`tasker_param`,`tasker_list`) VALUES (nullif(?, 0),?,?,?,?,?,?)"
        ).use { statement ->
            bind(statement, param)
            statement.step()
        }
        // last_insert_rowid gives the id of the row just inserted on this connection.
        return connection.prepare("SELECT last_insert_rowid()").use { it.step(); it.getLong(0) }
    }

    /** Writes every field of the row with param's id. */
    suspend fun update(param: ConvertedOutput) = performSuspending(database, false, true) { connection -> update(SqlConnection(connection), param) }

    /**
     * bind fills positions 1 to 7 with the SET values. Position 8 is the WHERE id, and it is the
     * same id, so the row keeps its id.
     */
    private fun update(connection: SqlConnection, param: ConvertedOutput) {
        connection.prepare(
            "UPDATE `RoomKernelParam` SET `id` = ?,`name` = ?,`path` = ?,`value` = ?,`favorite` = ?,`tasker_param` = ?,`tasker_list` = ? WHERE `id` = ?"
        ).use { statement ->
            bind(statement, param)
            statement.bindLong(8, param.id.toLong())
            statement.step()
        }
    }

    /** Writes the row stored under param's name, or stores a new one when storeNew is set; gives the row's id (0 when none). */
    suspend fun save(param: ConvertedOutput, storeNew: Boolean): Long = performSuspending(database, false, true) { connection ->
        val sql = SqlConnection(connection)
        // Looks up a stored row by name; when no row matches, the result is 0.
        val stored = sql.prepare("SELECT `id` FROM `RoomKernelParam` WHERE `name` = ?").use { statement ->
            statement.bindText(1, param.name)
            if (statement.step()) statement.getLong(0) else 0L
        }
        when {
            // For example, if stored is 5, the row with id 5 takes param's fields and 5 is
            // returned.
            stored != 0L -> update(sql, param.copy(id = stored.toInt())).let { stored }
            // With no row found and storeNew set, a new row is inserted and its id returned. With
            // storeNew unset, nothing is written and 0 is returned.
            storeNew -> insert(sql, param)
            else -> 0L
        }
    }

    /** Stores the row under its own id (a removed row put back). */
    suspend fun restore(param: ConvertedOutput): Long = insert(param)

    /** Deletes the row with the id; gives the rows deleted. */
    suspend fun delete(id: Int): Int = performSuspending(database, false, true) { connection ->
        SqlConnection(connection).prepare("DELETE FROM `RoomKernelParam` WHERE `id` = ?").use { statement ->
            statement.bindLong(1, id.toLong())
            statement.step()
        }
        // changes() counts the rows the last statement changed: 1 when the id existed, 0
        // otherwise.
        SqlConnection(connection).prepare("SELECT changes()").use { it.step(); it.getLong(0).toInt() }
    }

    private fun bind(statement: SqlStatement, param: ConvertedOutput) {
        statement.bindLong(1, param.id.toLong())
        statement.bindText(2, param.name)
        statement.bindText(3, param.path)
        statement.bindText(4, param.value)
        // Booleans are stored as 1 or 0, and taskerList as its number.
        statement.bindLong(5, if (param.favorite) 1 else 0)
        statement.bindLong(6, if (param.taskerParam) 1 else 0)
        statement.bindLong(7, param.taskerList.toLong())
    }
}
