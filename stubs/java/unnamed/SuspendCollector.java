package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in for the suspend function whose frame is SuspendingCallback, in its compiled form: a
 * call parks the caller in a new frame (pending) and suspends; resuming that frame returns the
 * value it was resumed with.
 */
public final class SuspendCollector {
    public SuspendingCallback pending;

    public Object collect(Object value, Continuation continuation) {
        if (continuation instanceof SuspendingCallback && ((((SuspendingCallback) continuation).label & Integer.MIN_VALUE) != 0)) {
            SuspendingCallback frame = (SuspendingCallback) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.value;
        }
        SuspendingCallback frame = new SuspendingCallback(this, continuation);
        frame.label = 1;
        pending = frame;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
