package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * Stand-in for androidx.sqlite's SQLiteConnection under the name Room's open delegate gives it:
 * it is the connection Room hands the delegate.
 */
public final class SqliteDatabase implements s73 {
    public final SQLiteConnection connection;

    public SqliteDatabase(SQLiteConnection connection) {
        this.connection = connection;
    }

    @Override
    public s73.Prepared M(String sql) {
        return new s73.Prepared(connection.prepare(sql));
    }
}
