package unnamed;

import java.util.List;

/**
 * Stand-in for a Ktor hook handler: kind 0 runs the response validators it holds, kind 1 is a
 * plugin scope's handler.
 */
public final class UpdateAction {
    public final List validators;
    public final ActionScope scope;
    public final Object continuation;
    public final int kind;

    public UpdateAction(List validators, Object continuation, int kind) {
        this(validators, null, continuation, kind);
    }

    public UpdateAction(ActionScope scope, Object continuation, int kind) {
        this(null, scope, continuation, kind);
    }

    private UpdateAction(List validators, ActionScope scope, Object continuation, int kind) {
        this.validators = validators;
        this.scope = scope;
        this.continuation = continuation;
        this.kind = kind;
    }
}
