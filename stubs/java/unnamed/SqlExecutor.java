package unnamed;

import androidx.sqlite.SQLite;

/**
 * Stand-in for androidx.sqlite's execSQL.
 */
public final class SqlExecutor {
    private SqlExecutor() {
    }

    public static void execute(SqliteDatabase database, String sql) {
        SQLite.execSQL(database.connection, sql);
    }
}
