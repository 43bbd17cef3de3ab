package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stand-in for kotlin's failure of a when that matched no branch.
 */
public final class Logger {
    private Logger() {
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
