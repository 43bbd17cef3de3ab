package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stand-in for kotlin's failure of a when that matched no branch (fail), an error log (error), and WorkManager's logger (get).
 */
public final class Logger {
    private Logger() {
    }

    /** WorkManager's logger. */
    public static androidx.work.Logger get() {
        return androidx.work.Logger.get();
    }

    public static void error(String message) {
        android.util.Log.e("Logger", message);
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
