/*
 * Saved state for a suspended call of Coroutine.run. The fields keep the values, result holders,
 * context, mutex and label that must survive across suspension points. v() records the value it is
 * resumed with, sets the sign bit of label, and calls owner.run again with this frame as its
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendingContinuation extends CoroutineFrame {

    public final Coroutine owner;
    public Object result;
    public Object second;
    public ResultHolder firstRef;
    public CoroutineContext lock;
    public Object first;
    public ResultHolder secondRef;
    public boolean started;
    public Mutex mutex;
    public int label;

    public SuspendingContinuation(Coroutine b, Continuation contImpl) {
        super(contImpl);
        owner = b;
    }

    @Override
    public final Object v(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Object coroutinesutil = owner.run(false, null, this);
        return coroutinesutil;
    }
}
