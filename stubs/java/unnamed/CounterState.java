package unnamed;

/**
 * Stand-in for an int state: its value, equal when the values are.
 */
public final class CounterState {
    public int value;

    public CounterState(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CounterState && ((CounterState) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }
}
