package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stand-in for kotlin's failure of a when that matched no branch (fail), and an error log (error).
 */
public final class Logger {
    private Logger() {
    }

    public static void error(String message) {
        android.util.Log.e("Logger", message);
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
