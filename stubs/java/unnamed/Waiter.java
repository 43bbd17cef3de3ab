package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stand-in for two waiters the files name alike: a thread parked on a resolvable future (thread,
 * next in the waiter stack), and a coroutine parked until someone resumes continuation, after
 * raising its controller's active flag.
 */
public final class Waiter {
    public volatile Thread thread;
    public volatile Waiter next;
    public final Controller controller = new Controller();
    public CancellableContinuation continuation;

    public static final class Controller {
        public final MutableStateFlow<Boolean> active = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(false);
    }
}
