package unnamed;

/**
 * Stand-in for a Ktor interceptor or hook handler: its kind, and the plugin scope it captures.
 */
public final class ActionHandler {
    public final int kind;
    public final Object scope;
    public final Object continuation;

    public ActionHandler(int kind, Object continuation) {
        this(null, continuation, kind);
    }

    public ActionHandler(Object scope, Object continuation, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.continuation = continuation;
    }
}
