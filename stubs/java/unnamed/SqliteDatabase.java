package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * Stand-in for androidx.sqlite's SQLiteConnection under the name Room's open delegate gives it:
 * it is the connection Room hands the delegate.
 */
public final class SqliteDatabase implements PreparingConnection {
    public final SQLiteConnection connection;

    public SqliteDatabase(SQLiteConnection connection) {
        this.connection = connection;
    }

    @Override
    public PreparingConnection.Prepared M(String sql) {
        return new PreparingConnection.Prepared(connection.prepare(sql));
    }
}
