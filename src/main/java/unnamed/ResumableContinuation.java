/*
 * Holds the suspended state of one call to a CompiledSuspendFunction: the step label, the pending
 * value and saved locals. Resuming through v() stores the incoming value, sets the sign bit of
 * label while keeping its lower bits, and re-enters the function body with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends CoroutineFrame {
    public final CompiledSuspendFunction body;
    public Object value;
    public int label;
    public CompiledSuspendFunction state;
    public Class clazz;

    public ResumableContinuation(CompiledSuspendFunction suspendFunction, Continuation continuationImpl) {
        super(continuationImpl);
        body = suspendFunction;
    }

    @Override
    public final Object v(Object obj) {
        value = obj;
        label |= Integer.MIN_VALUE;
        return body.a(null, this);
    }
}
