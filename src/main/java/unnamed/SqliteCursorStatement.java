/*
 * Statement whose kind comes from the constructor used: the (connection, sql) constructor prepares
 * sql at once and keeps the native statement as target, while the StatementKind constructor keeps
 * only the command. executeStep runs the statement or dispatches the command on the connection and
 * always reports no row. Binding works only in kind 0; in kind 1 every bind raises code 25. Column
 * reads raise code 21 in both kinds, binds and column accessors call checkOpen first, and close
 * only sets closed.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Objects;

import kotlin.Lazy;

/**
 * A statement that either wraps a prepared native statement (kind 0) or runs a connection
 * command chosen by a {@link StatementKind} (kind 1). It never yields rows.
 */
public final class SqliteCursorStatement extends SqliteStatement {
    public final int kind;
    public final Object target;
    
    public SqliteCursorStatement(Connection connection, String sql) {
        super(connection, sql);
        this.kind = 0;
        Objects.requireNonNull(connection);
        Objects.requireNonNull(sql);
        // Kind-0 branches cast target back to the NativeStatement prepared here.
        this.target = connection.prepare(sql);
    }

    @Override
    public boolean executeStep() {
        // Only the kind-0 branch calls checkOpen, so commands still run after close.
        switch(this.kind) {
            case 0: {
                checkOpen();
                ((NativeStatement) this.target).statement.execute();
                break;
            }
            default: {
                // Ordinals map to connection calls: 0 reset then clear, 1 clear, 2 finish, 3
                // commit, 4 a reflective call on the database; any other ordinal goes to
                // WhenBranches.noMatch.
                int ordinal = ((StatementKind) target).ordinal();
                if (ordinal == 0) {
                    connection.reset();
                    connection.clear();
                } else if (ordinal == 1) {
                    connection.clear();
                } else if (ordinal == 2) {
                    connection.finish();
                } else if (ordinal == 3) {
                    connection.commit();
                } else if (ordinal == 4) {
                    Integer num = 0;
                    SQLiteDatabase database = connection.database;
                    Lazy lazy = Connection.targetMethod;
                    // If either lazily looked-up Method is null, finish() is used instead.
                    if ((Method) lazy.getValue() == null) {
                        connection.finish();
                    } else {
                        Lazy lazy2 = Connection.sourceMethod;
                        if ((Method) lazy2.getValue() == null) {
                            connection.finish();
                        } else {
                            Method method = (Method) lazy.getValue();
                            method.getClass();
                            Method method2 = (Method) lazy2.getValue();
                            method2.getClass();
                            try {
                                // A null argument array invokes sourceMethod with no arguments;
                                // targetMethod then gets (0, null, 0, null) on the returned
                                // object, and a null return only logs a warning.
                                Object result = method2.invoke(database, null);
                                if (result != null) {
                                    method.invoke(result, num, null, num, null);
                                } else {
                                    DriverLog.warn("Required value was null.");
                                }
                            } catch (ReflectiveOperationException e) {
                                // A ReflectiveOperationException, such as an
                                // InvocationTargetException carrying the invoked method's own
                                // failure, is rethrown as is although executeStep declares no
                                // checked exception.
                                throw sneakyThrow(e);
                            }
                        }
                    }
                } else {
                    WhenBranches.noMatch();
                }
            }
            break;
        }
        // Always false: neither kind produces a row, in line with the no-row errors from the
        // getters.
        return false;
    }
    
    @Override
    public void bindLong(int index, long value) {
        switch (this.kind) {
        case 0:
            this.checkOpen();
            ((NativeStatement) this.target).bindLong(index, value);
            return;
        default:
            this.checkOpen();
            // Kind 1 has no parameters, so any index raises code 25; throw null only runs if raise
            // returns, and then throws NullPointerException.
            SqliteErrors.raise("column index out of range", 25);
            throw null;
        }
    }

    @Override
    public void close() throws IOException {
        int id = this.kind;
        switch (id) {
        case 0:
            ((NativeStatement) this.target).close();
            // closed is set after the native close, so it stays false if that close throws.
            closed = true;
            return;
        default:
            closed = true;
            return;
        }
    }

    @Override
    public void bindString(String value, int name) {
        int id = this.kind;
        // A null value is rejected before the kind is checked, in both kinds.
        Objects.requireNonNull(value);
        switch (id) {
        case 0:
            this.checkOpen();
            ((NativeStatement) this.target).bindString(value, name);
            return;
        default:
            this.checkOpen();
            SqliteErrors.raise("column index out of range", 25);
            throw null;
        }
        }
    
    @Override
    public int getColumnCount() {
        switch (this.kind) {
        case 0:
            this.checkOpen();
            // No result columns in either kind.
            return 0;
        default:
            this.checkOpen();
            return 0;
        }
    }

    @Override
    public String getColumnName(int index) {
        switch (this.kind) {
        case 0:
            this.checkOpen();
            // With no current row, every column accessor raises code 21 in both kinds.
            SqliteErrors.raise("no row", 21);
            throw null;
        default:
            this.checkOpen();
            SqliteErrors.raise("no row", 21);
            throw null;
        }
        }
    
    @Override
    public long getLong(int index) {
        switch (this.kind) {
        case 0:
            this.checkOpen();
            SqliteErrors.raise("no row", 21);
            throw null;
        default:
            this.checkOpen();
            SqliteErrors.raise("no row", 21);
            throw null;
        }
        }
    
    @Override
    public String getString(int index) {
        switch (this.kind) {
        case 0:
            this.checkOpen();
            SqliteErrors.raise("no row", 21);
            throw null;
        default:
            this.checkOpen();
            SqliteErrors.raise("no row", 21);
            throw null;
        }
        }
    
    @Override
    public boolean isNull(int index) {
        switch (this.kind) {
        case 0:
            this.checkOpen();
            SqliteErrors.raise("no row", 21);
            throw null;
        default:
            this.checkOpen();
            SqliteErrors.raise("no row", 21);
            throw null;
        }
        }

    /**
     * Nothing is prepared; target holds the command that executeStep dispatches on.
     */
    public SqliteCursorStatement(Connection connection, String sql, StatementKind target) {
        super(connection, sql);
        this.kind = 1;
        Objects.requireNonNull(connection);
        Objects.requireNonNull(sql);
        this.target = target;
    }

    // Rethrows the given throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown without a
        // ClassCastException; the RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
