package unnamed;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * Stand-in for sqlite-framework's reference to the wrapped database of an open helper.
 */
public final class OpenHelperDatabaseRef {
    private final int kind;
    private FrameworkSQLiteDatabase database;

    public OpenHelperDatabaseRef(int kind, boolean flag) {
        this.kind = kind;
    }

    public FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
        if (database == null) {
            database = new FrameworkSQLiteDatabase(db);
        }
        return database;
    }
}
