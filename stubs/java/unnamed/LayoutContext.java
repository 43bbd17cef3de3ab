package unnamed;

import kotlin.Lazy;

/**
 * Stand-in for the lazy layout's measure context: origin is the visual offset added to
 * every placement, scope.lazyValue the placement-invalidation value read after placing.
 */
public final class LayoutContext {
    public final Scope scope;
    public final long origin;

    public LayoutContext(Lazy<?> lazyValue, long origin) {
        this.scope = new Scope(lazyValue);
        this.origin = origin;
    }

    public static final class Scope {
        public final Lazy<?> lazyValue;

        Scope(Lazy<?> lazyValue) {
            this.lazyValue = lazyValue;
        }
    }
}
