package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

/**
 * Stand-in for Room's RoomOpenDelegate in the files' shape: the identity hash first, and each step
 * given the connection as a SqliteDatabase. toRoom() is the delegate Room runs: Room calls these
 * steps when it opens the database.
 */
public abstract class OpenDelegate {
    public final String identityHash;
    public final String legacyIdentityHash;
    public final int version;

    public OpenDelegate(String identityHash, String legacyIdentityHash, int version) {
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
        this.version = version;
    }

    public abstract void createAllTables(SqliteDatabase database);

    public abstract void dropAllTables(SqliteDatabase database);

    public abstract void onCreate(SqliteDatabase database);

    public abstract void onOpen(SqliteDatabase database);

    public abstract void onPreMigrate(SqliteDatabase database);

    public abstract void onPostMigrate(SqliteDatabase database);

    public abstract ValidationResult onValidateSchema(SqliteDatabase database);

    /** This delegate as Room's. */
    public final RoomOpenDelegate toRoom() {
        OpenDelegate delegate = this;
        // Room's RoomOpenDelegate takes the version first, so the stored fields are passed in
        // Room's order rather than this constructor's.
        return new RoomOpenDelegate(version, identityHash, legacyIdentityHash) {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // Each step wraps the connection in a new SqliteDatabase, so no wrapper is kept
                // between Room's calls.
                delegate.createAllTables(new SqliteDatabase(connection));
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                delegate.dropAllTables(new SqliteDatabase(connection));
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
                delegate.onCreate(new SqliteDatabase(connection));
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                delegate.onOpen(new SqliteDatabase(connection));
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                delegate.onPreMigrate(new SqliteDatabase(connection));
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
                delegate.onPostMigrate(new SqliteDatabase(connection));
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                unnamed.ValidationResult result = delegate.onValidateSchema(new SqliteDatabase(connection));
                return new RoomOpenDelegate.ValidationResult(result.valid, result.message);
            }
        };
    }
}
