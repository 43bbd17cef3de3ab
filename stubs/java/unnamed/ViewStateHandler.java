package unnamed;

/**
 * Stand-in for a Ktor response interceptor that captures its client.
 */
public final class ViewStateHandler {
    public final HttpClient client;
    public final Object continuation;

    public ViewStateHandler(HttpClient client, Object continuation) {
        this.client = client;
        this.continuation = continuation;
    }
}
