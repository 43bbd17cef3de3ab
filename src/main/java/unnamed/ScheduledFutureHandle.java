/*
 * Disposable handle whose a() cancels the wrapped scheduled future with cancel(false), so a task
 * already running is not interrupted.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureHandle implements DisposableHandle {
    public final ScheduledFuture future;

    public ScheduledFutureHandle(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void a() {
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        // Prints as DisposableFutureHandle[...] around the future's own toString.
        return "DisposableFutureHandle[" + this.future + "]";
    }
}
