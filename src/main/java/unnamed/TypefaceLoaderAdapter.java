/*
 * Resolver that delegates resolve to its TypefaceSource, calling load again on each call.
 */
package unnamed;

public final class TypefaceLoaderAdapter extends ResolverBase {

    public final TypefaceSource loader;

    public TypefaceLoaderAdapter(final TypefaceSource loader) {
        this.loader = loader;
    }

    @Override
    public final Holder resolve() {
        return this.loader.load();
    }
}
