package unnamed;

/**
 * Stand-in for Compose's Color equality over the packed colour.
 */
public final class ColorValue {
    public static final int hashSeed = 0;

    private ColorValue() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
