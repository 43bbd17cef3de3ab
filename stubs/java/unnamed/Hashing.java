package unnamed;

/**
 * Stand-in for kotlin's data-class hashing steps.
 */
public final class Hashing {
    private Hashing() {
    }

    public static int combineFloat(float value, int accumulated, int multiplier) {
        return (Float.hashCode(value) + accumulated) * multiplier;
    }

    public static int hashInt(int value) {
        return Integer.hashCode(value);
    }
}
