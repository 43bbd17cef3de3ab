package unnamed;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * Stand-in for sqlite-framework's reference to the wrapped database of an open helper.
 */
public final class mm0 {
    private final int kind;
    private FrameworkSQLiteDatabase database;

    public mm0(int kind, boolean flag) {
        this.kind = kind;
    }

    public FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
        if (database == null) {
            database = new FrameworkSQLiteDatabase(db);
        }
        return database;
    }
}
