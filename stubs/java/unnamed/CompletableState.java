package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stand-in for kotlinx's JobSupport as far as the files read it: its state, updated atomically
 * through stateUpdater, and the cause its cancellation reports.
 */
public class CompletableState {
    public static final AtomicReferenceFieldUpdater stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(CompletableState.class, Object.class, "state");

    public volatile Object state;

    public Throwable cancellationCause() {
        Object current = state;
        // kotlinx wraps a cause that is not a cancellation and throws while active; this does
        // neither.
        if (current instanceof CompletedFailure) {
            return ((CompletedFailure) current).cause;
        }
        return new CancellationException("Job was cancelled");
    }
}
