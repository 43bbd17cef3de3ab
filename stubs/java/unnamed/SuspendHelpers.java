package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in for the suspend function whose frame is SuspendWrapper, in its compiled form: a call
 * parks the caller in a new frame (pending) and suspends; resuming that frame returns the value it
 * was resumed with.
 */
public final class SuspendHelpers {
    public static SuspendWrapper pending;

    private SuspendHelpers() {
    }

    public static Object run(Object first, Object second, Object third, Continuation continuation) {
        if (continuation instanceof SuspendWrapper && (((SuspendWrapper) continuation).label & Integer.MIN_VALUE) != 0) {
            SuspendWrapper frame = (SuspendWrapper) continuation;
            frame.label -= Integer.MIN_VALUE;
            return frame.result;
        }
        SuspendWrapper frame = new SuspendWrapper(continuation);
        frame.label = 1;
        pending = frame;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
