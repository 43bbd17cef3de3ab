package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stand-in for kotlin's SuspendLambda in the files' shape, over kotlin's ContinuationImpl (the
 * files' frames are functions of their own): create takes the completion first, then the
 * receiver. The frame runs on the real coroutine machinery.
 */
public abstract class SuspendLambdaFrame extends ContinuationImpl {
    /**
     * The arity argument is dropped here, while kotlin's SuspendLambda keeps it as its arity.
     */
    public SuspendLambdaFrame(int arity, Continuation completion) {
        super(completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
