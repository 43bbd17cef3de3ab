package unnamed;

/**
 * Stand-in for a long state: its value, equal when the values are.
 */
public final class LongCounter {
    public long value;

    public LongCounter(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LongCounter && ((LongCounter) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
