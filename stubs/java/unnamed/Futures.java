package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for the await of a ListenableFuture, called with its continuation: WorkManager's own.
 */
public final class Futures {
    private Futures() {
    }

    public static Object await(ListenableFuture future, Continuation continuation) {
        return androidx.work.ListenableFutureKt.await(future, continuation);
    }
}
