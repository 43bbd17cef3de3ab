package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Stand-in for androidx.sqlite's SQLiteConnection as the DAO queries use it: prepare gives a
 * statement over the connection's own.
 */
public final class SqlConnection {
    public final SQLiteConnection connection;

    public SqlConnection(SQLiteConnection connection) {
        this.connection = connection;
    }

    public SqlStatement prepare(String sql) {
        return new SqlStatement(connection.prepare(sql));
    }
}
