package unnamed;

import android.database.sqlite.SQLiteStatement;

/**
 * Stand-in for the platform statement a prepared driver statement wraps.
 */
public final class NativeStatement {
    public final SQLiteStatement statement;

    public NativeStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindString(String value, int index) {
        statement.bindString(index, value);
    }

    public void close() {
        statement.close();
    }
}
