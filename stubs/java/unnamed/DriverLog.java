package unnamed;

import android.util.Log;

/**
 * Stand-in for a warning logger: the platform log under the driver's tag; fail is kotlin's failed
 * check.
 */
public final class DriverLog {
    private DriverLog() {
    }

    public static void warn(String message) {
        Log.w("SQLiteDriver", message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
