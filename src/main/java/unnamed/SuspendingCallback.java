/*
 * Resumption frame for a suspending collect. On resume it keeps the result in value, sets the top
 * bit of label while keeping its lower bits, and re-enters the delegate's collect with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallback extends ContinuationImpl {
    public Object value;
    public int label;
    public final SuspendCollector delegate;

    public SuspendingCallback(SuspendCollector delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.collect(null, this);
    }
}
