package unnamed;

/**
 * Stand-in for a value handed on as it is: a rectangle's bounds, a loaded typeface.
 */
public final class Holder {
    public final Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
