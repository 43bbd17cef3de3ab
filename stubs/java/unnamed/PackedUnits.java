package unnamed;

/**
 * Stand-in for Compose's TextUnit over a packed long: the unit type is in bits 32-39,
 * none meaning unspecified.
 */
public final class PackedUnits {
    /**
     * This is zero here, while Compose's TextUnit.Unspecified packs a NaN value, so its raw long
     * is not zero.
     */
    public static final long unspecified = 0L;

    private PackedUnits() {
    }

    /** TextUnit equality of two packed values. */
    public static boolean matchesFlags(long first, long second) {
        return first == second;
    }
}
