/*
 * Reports why a waiting coroutine step was cancelled by checking the state of the held
 * CompletableState first. An exception carried by a completed value or a failure wins over the
 * fallback. Only if neither is present does it use the cause supplied by the caller's
 * CompletableState.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AwaitContinuation extends AwaitState {
    public final CompletableState continuation;

    public AwaitContinuation(Continuation parentContinuation, CompletableState continuation) {
        super(1, parentContinuation);
        this.continuation = continuation;
    }

    @Override
    public final String getDebugName() {
        return "AwaitContinuation";
    }

    @Override
    public final Throwable getCancelCause(CompletableState completableState) {
        CompletableState continuation = this.continuation;
        continuation.getClass();
        Object state = CompletableState.stateUpdater.get(continuation);
        if (state instanceof CompletedValue) {
            Throwable exceptionOrNull = ((CompletedValue) state).exceptionOrNull();
            if (exceptionOrNull != null) {
                return exceptionOrNull;
            }
        }
        if (state instanceof CompletedFailure) {
            return ((CompletedFailure) state).cause;
        }
        return completableState.cancellationCause();
    }
}
