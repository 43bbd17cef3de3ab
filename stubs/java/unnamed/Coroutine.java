package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in for the suspend function whose frame is SuspendingContinuation, in its compiled form:
 * a call parks the caller in a new frame (pending) and suspends; resuming that frame returns the
 * value it was resumed with.
 */
public final class Coroutine {
    public SuspendingContinuation pending;

    public Object run(boolean fresh, Object argument, Continuation continuation) {
        if (continuation instanceof SuspendingContinuation && ((((SuspendingContinuation) continuation).label & Integer.MIN_VALUE) != 0)) {
            SuspendingContinuation frame = (SuspendingContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        SuspendingContinuation frame = new SuspendingContinuation(this, continuation);
        frame.label = 1;
        pending = frame;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
