package unnamed;

/**
 * Stand-in for Ktor's HttpClient: its request pipeline (primaryStore), response pipeline
 * (secondaryStore) and send pipeline (controller).
 */
public final class HttpClient {
    public final MutableStore primaryStore = new MutableStore();
    public final MutableStore secondaryStore = new MutableStore();
    public final MutableStore controller = new MutableStore();
}
