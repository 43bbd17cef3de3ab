package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import java.lang.reflect.Method;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stand-in for androidx.sqlite's connection of Android's SQLite driver over the platform's
 * database, with its transaction steps under the names the statement calls them: reset marks the
 * transaction successful, clear ends it, finish begins an exclusive one, commit an immediate one.
 * A read-only (deferred) transaction is begun through the platform's hidden thread session, whose
 * methods are looked up once (null when the platform lacks them).
 */
public final class Connection {
    public static final Lazy<Method> sourceMethod = LazyKt.lazy(() -> find(SQLiteDatabase.class, "getThreadSession"));
    public static final Lazy<Method> targetMethod = LazyKt.lazy(() -> {
        try {
            return find(Class.forName("android.database.sqlite.SQLiteSession"), "beginTransaction",
                    int.class, SQLiteTransactionListener.class, int.class, CancellationSignal.class);
        } catch (ClassNotFoundException e) {
            return null;
        }
    });

    public final SQLiteDatabase database;

    public Connection(SQLiteDatabase database) {
        this.database = database;
    }

    private static Method find(Class<?> owner, String name, Class<?>... parameters) {
        try {
            Method method = owner.getDeclaredMethod(name, parameters);
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public NativeStatement prepare(String sql) {
        return new NativeStatement(database.compileStatement(sql));
    }

    public void reset() {
        database.setTransactionSuccessful();
    }

    public void clear() {
        database.endTransaction();
    }

    public void finish() {
        database.beginTransaction();
    }

    public void commit() {
        database.beginTransactionNonExclusive();
    }
}
