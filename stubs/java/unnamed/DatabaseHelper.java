package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * Stand-in for sqlite-framework's open helper: the callbacks see the wrapped database.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    private final OpenHelperDatabaseRef dbRef;
    private final Callbacks callbacks;

    /**
     * allowDataLoss is never read here, while sqlite-framework's helper uses it to delete and
     * reopen a database that fails to open.
     */
    public DatabaseHelper(Context context, String name, OpenHelperDatabaseRef dbRef, Callbacks callbacks, boolean allowDataLoss) {
        super(context, name, null, callbacks.version, db -> callbacks.onCorruption(new FrameworkSQLiteDatabase(db)));
        this.dbRef = dbRef;
        this.callbacks = callbacks;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callbacks.onConfigure(dbRef.wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callbacks.onCreate(dbRef.wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callbacks.onUpgrade(dbRef.wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callbacks.onDowngrade(dbRef.wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callbacks.onOpen(dbRef.wrap(db));
    }
}
