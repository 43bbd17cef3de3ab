/*
 * Holds every argument of one ScopeLogger.execute call, so the call can be replayed later as a
 * two-argument function of a Composer and an Integer. invoke uses the Integer only for its cast
 * and null check. It passes the stored mode, with its lowest bit set and run through
 * TextMeasurer.toChangedFlags, as the last argument.
 */
package unnamed;

import kotlin.Unit;

public final class RequestRunner implements BodyFunction {
    public final ScopeLogger operation;
    public final String tag;
    public final BodyFunction source;
    public final boolean flag;
    public final DispatchHelper dispatcher;
    public final BodyFunction left;
    public final BodyFunction right;
    public final BodyFunction third;
    public final ScopeRef scope;
    public final RunOptions options;
    public final StateMachine stateMachine;
    public final ResultCallback callback;
    public final int mode;

    public RequestRunner(ScopeLogger operation, String tag, BodyFunction source, boolean flag, DispatchHelper dispatcher, BodyFunction left, BodyFunction right, BodyFunction third, ScopeRef scope, RunOptions options, StateMachine stateMachine, ResultCallback callback, int mode) {
        this.operation = operation;
        this.tag = tag;
        this.source = source;
        this.flag = flag;
        this.dispatcher = dispatcher;
        this.left = left;
        this.right = right;
        this.third = third;
        this.scope = scope;
        this.options = options;
        this.stateMachine = stateMachine;
        this.callback = callback;
        this.mode = mode;
    }

    @Override // unnamed.BodyFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing with 1 forces the lowest bit on, whatever mode was captured: mode 4 becomes 5 and
        // mode 5 stays 5. The converted value is what execute receives.
        int computeMode = TextMeasurer.toChangedFlags(this.mode | 1);
        ScopeLogger scopeLogger = this.operation;
        String str = this.tag;
        BodyFunction bodyFunction = this.source;
        boolean z = this.flag;
        scopeLogger.execute(str, bodyFunction, z, this.dispatcher, this.left, this.right, this.third, this.scope, this.options, this.stateMachine, this.callback, composer, computeMode);
        return Unit.INSTANCE;
    }
}
