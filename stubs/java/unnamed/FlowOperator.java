package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in for the suspend function whose frame is SuspendContinuation, in its compiled form: a
 * call parks the caller in a new frame (pending) and suspends; resuming that frame returns the
 * value it was resumed with.
 */
public final class FlowOperator {
    public SuspendContinuation pending;

    public Object process(Object input, Continuation continuation) {
        if (continuation instanceof SuspendContinuation && ((((SuspendContinuation) continuation).label & Integer.MIN_VALUE) != 0)) {
            SuspendContinuation frame = (SuspendContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.savedInput;
        }
        SuspendContinuation frame = new SuspendContinuation(this, continuation);
        frame.label = 1;
        pending = frame;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
