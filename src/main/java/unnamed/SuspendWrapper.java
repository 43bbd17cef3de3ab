/*
 * A continuation frame for SuspendHelpers.run. On resume it stores the result, sets the sign bit
 * of label, and re-enters run with nulls for the first three arguments and this frame as the last.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
    public Throwable exception;
    public Object result;
    public int label;

    public SuspendWrapper(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendHelpers.run(null, null, null, this);
    }
}
