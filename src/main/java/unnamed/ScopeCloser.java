/*
 * AutoCloseable that on close calls deleteScope$koin_core on registry.c with scopeId. A null
 * registry fails in the constructor through getClass().
 */
package unnamed;

public final class ScopeCloser implements AutoCloseable {
    public final String scopeId;
    public final KoinContainer registry;

    public ScopeCloser(String scopeId, KoinContainer registry) {
        registry.getClass();
        this.scopeId = scopeId;
        this.registry = registry;
    }

    @Override
    public final void close() {
        KoinContainer finalRegistry = this.registry;
        finalRegistry.getClass();
        finalRegistry.c.deleteScope$koin_core(this.scopeId);
    }
}
