package unnamed;

import androidx.sqlite.SQLiteStatement;

/**
 * Stand-in for androidx.sqlite's SQLiteStatement as the DAO queries use it: bind, step, read,
 * close.
 */
public final class SqlStatement implements AutoCloseable {
    public final SQLiteStatement statement;

    public SqlStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindText(int index, String value) {
        statement.bindText(index, value);
    }

    public boolean step() {
        return statement.step();
    }

    public long getLong(int index) {
        return statement.getLong(index);
    }

    public String getText(int index) {
        return statement.getText(index);
    }

    @Override
    public void close() {
        statement.close();
    }
}
