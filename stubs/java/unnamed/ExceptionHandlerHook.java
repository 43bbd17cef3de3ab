package unnamed;

import java.util.List;

/**
 * Stand-in for Ktor's hook handler that runs the exception handlers it holds: kind 0 on a request
 * error, kind 1 on a receive error.
 */
public final class ExceptionHandlerHook {
    public final List handlers;
    public final Object continuation;
    public final int kind;

    public ExceptionHandlerHook(List handlers, Object continuation, int kind) {
        this.handlers = handlers;
        this.continuation = continuation;
        this.kind = kind;
    }
}
