package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stand-in for kotlin's resume(Unit) of a continuation.
 */
public final class ContinuationHelpers {
    private ContinuationHelpers() {
    }

    public static void resume(Continuation continuation) {
        continuation.resumeWith(Unit.INSTANCE);
    }
}
