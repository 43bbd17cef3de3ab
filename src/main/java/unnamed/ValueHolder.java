package unnamed;

/**
 * value is fixed at construction and may be null.
 */
public abstract class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    /** The value as a composition reads it from its locals. */
    public Object readValue(LocalValueMap map) {
        return value;
    }
}
