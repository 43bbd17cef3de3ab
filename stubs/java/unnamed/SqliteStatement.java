package unnamed;

import java.io.Closeable;

/**
 * Stand-in for androidx.sqlite's statement of Android's SQLite driver: its connection and SQL, and
 * whether it is closed; every use of a closed statement fails.
 */
public abstract class SqliteStatement implements Closeable {
    public final Connection connection;
    public final String sql;
    public boolean closed;

    public SqliteStatement(Connection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    public final void checkOpen() {
        if (closed) {
            SqliteErrors.raise("statement is closed", 21);
        }
    }

    public abstract boolean executeStep();

    public abstract void bindLong(int index, long value);

    public abstract void bindString(String value, int index);

    public abstract int getColumnCount();

    public abstract String getColumnName(int index);

    public abstract long getLong(int index);

    public abstract String getString(int index);

    public abstract boolean isNull(int index);
}
