/*
 * The suspension frame for FlowOperator.process. It keeps the label and saved locals across
 * suspension. On resume it stores the result, sets the label's sign bit, and calls process again
 * with a null first argument and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public final FlowOperator owner;
    public ValueCollector flowCollector;
    public Object savedInput;
    public StateEntry stateHolder;

    public SuspendContinuation(FlowOperator owner, Continuation frame) {
        super(frame);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedInput = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
