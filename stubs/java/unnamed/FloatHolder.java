package unnamed;

/**
 * Stand-in for a float state: its value, equal when the values are.
 */
public final class FloatHolder {
    public float value;

    public FloatHolder(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FloatHolder && ((FloatHolder) other).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }
}
