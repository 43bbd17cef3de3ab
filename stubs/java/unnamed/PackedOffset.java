package unnamed;

/**
 * Stand-in for Compose's IntOffset: x in the high 32 bits, y in the low 32 bits.
 */
public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long of(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /** An offset whose x or y is not a number (Compose's Offset.isValid fails). */
    public static boolean isInvalid(long packed) {
        return Float.isNaN(Float.intBitsToFloat((int) (packed >> 32))) || Float.isNaN(Float.intBitsToFloat((int) packed));
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    /** Adds the two offsets component by component. */
    public static long plus(long first, long second) {
        return of((int) (first >> 32) + (int) (second >> 32), (int) first + (int) second);
    }
}
