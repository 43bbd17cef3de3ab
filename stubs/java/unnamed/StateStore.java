package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stand-in for the suspend function whose frame is SuspendContinuation2, in its compiled form: a
 * call parks the caller in a new frame (pending) and suspends; resuming that frame returns the
 * value it was resumed with.
 */
public final class StateStore {
    public SuspendContinuation2 pending;

    public Object execute(Object first, Object second, Continuation continuation) {
        if (continuation instanceof SuspendContinuation2 && ((((SuspendContinuation2) continuation).label & Integer.MIN_VALUE) != 0)) {
            SuspendContinuation2 frame = (SuspendContinuation2) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        SuspendContinuation2 frame = new SuspendContinuation2(this, (ContinuationImpl) continuation);
        frame.label = 1;
        pending = frame;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
