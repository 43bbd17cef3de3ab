/*
 * Continuation for StateStore.execute that keeps the resume label, the spilled locals and the last
 * result, and re-enters execute with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public StateStore spilledOwner;
    public int label;
    public final StateStore owner;
    public Object spilledFirst;
    public Object spilledSecond;
    public Object result;

    public SuspendContinuation2(final StateStore owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label is set before re-entry, while the lower bits keep the state
        // number.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
