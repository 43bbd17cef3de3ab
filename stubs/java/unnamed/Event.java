package unnamed;

/**
 * Stand-in for a Ktor pipeline interceptor: its kind and the variant that tells the request
 * interceptor (1) from the response one (2).
 */
public final class Event {
    public final int kind;
    public final Object continuation;
    public final int variant;

    public Event(int kind, Object continuation, int variant) {
        this.kind = kind;
        this.continuation = continuation;
        this.variant = variant;
    }
}
