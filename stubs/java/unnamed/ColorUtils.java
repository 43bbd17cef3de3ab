package unnamed;

/**
 * Stand-in for Compose's Color helpers over the packed colour: the unspecified colour and
 * equality.
 */
public final class ColorUtils {
    public static final long unspecified = 16L;
    public static final int hashSeed = 0;

    private ColorUtils() {
    }

    public static boolean equalsColors(long first, long second) {
        return first == second;
    }
}
