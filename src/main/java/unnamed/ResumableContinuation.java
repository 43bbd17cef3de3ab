package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends ub0 {
    public final l71 body;
    public Object value;
    public int label;
    public l71 state;
    public Class clazz;

    public ResumableContinuation(l71 suspendFunction, Continuation continuationImpl) {
        super(continuationImpl);
        body = suspendFunction;
    }

    @Override
    public final Object v(Object obj) {
        value = obj;
        // Setting the sign bit of label marks this call as a resumption before body is re-entered.
        label |= Integer.MIN_VALUE;
        return body.a(null, this);
    }
}
