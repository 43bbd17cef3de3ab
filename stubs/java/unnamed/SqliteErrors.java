package unnamed;

import android.database.SQLException;

/**
 * Stand-in for androidx.sqlite's throwSQLiteException: fails with the result code and message.
 */
public final class SqliteErrors {
    private SqliteErrors() {
    }

    public static void raise(String message, int code) {
        // The message is appended even when null, whereas androidx.sqlite leaves the message part
        // out for a null message.
        throw new SQLException("Error code: " + code + ", message: " + message);
    }
}
