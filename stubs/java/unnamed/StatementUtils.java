package unnamed;

import androidx.room.util.SQLiteStatementUtil;

/**
 * Stand-in for Room's getColumnIndexOrThrow: the index of a column of the statement's result.
 */
public final class StatementUtils {
    private StatementUtils() {
    }

    public static int columnIndexOrThrow(SqlStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement.statement, name);
    }
}
