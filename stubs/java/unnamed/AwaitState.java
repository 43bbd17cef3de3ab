package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for kotlinx's CancellableContinuationImpl as its await continuation extends it: the
 * resume mode, the continuation it delegates to, its debug name and the cause that cancels it.
 */
public abstract class AwaitState {
    public final int resumeMode;
    public final Continuation delegate;

    public AwaitState(int resumeMode, Continuation delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    public String getDebugName() {
        return "CancellableContinuation";
    }

    public Throwable getCancelCause(CompletableState parent) {
        return parent.cancellationCause();
    }
}
