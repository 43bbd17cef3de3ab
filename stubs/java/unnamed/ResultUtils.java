package unnamed;

import kotlin.ResultKt;

/**
 * Stand-in for kotlin's Result.throwOnFailure: rethrows the failure a resumed frame was given.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
