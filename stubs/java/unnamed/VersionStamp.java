package unnamed;

/**
 * Stand-in for a version number: its value, equal when the values are.
 */
public final class VersionStamp {
    public long value;

    public VersionStamp(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VersionStamp && ((VersionStamp) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
