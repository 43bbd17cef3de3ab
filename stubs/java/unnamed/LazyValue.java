package unnamed;

/**
 * Stand-in for kotlin's lazy over a Callback: computed on the first getValue, once.
 */
public final class LazyValue {
    private final kotlin.Lazy<Object> lazy;

    public LazyValue(Callback initializer) {
        this.lazy = kotlin.LazyKt.lazy(initializer::create);
    }

    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
