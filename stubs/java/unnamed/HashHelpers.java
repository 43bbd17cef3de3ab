package unnamed;

/**
 * Stand-in for kotlin's data-class hashing step for a long field.
 */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int combineLong(int accumulated, int multiplier, long value) {
        return (accumulated + Long.hashCode(value)) * multiplier;
    }
}
