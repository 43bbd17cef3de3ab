package unnamed;

/**
 * Stand-in for Compose's Constraints getters over the long that PackedConstraints packs.
 */
public final class ConstraintsUtil {
    private ConstraintsUtil() {
    }

    public static int minWidth(long constraints) {
        return unpack(constraints);
    }

    public static int maxWidth(long constraints) {
        return unpack(constraints >>> 16);
    }

    public static int minHeight(long constraints) {
        return unpack(constraints >>> 32);
    }

    public static int maxHeight(long constraints) {
        return unpack(constraints >>> 48);
    }

    /**
     * Fixed 16-bit fields are used here, while Compose's Constraints sizes its width and height
     * fields according to focus bits.
     */
    private static int unpack(long bits) {
        int value = (int) (bits & 0xffffL);
        return value == 0xffff ? PackedConstraints.INFINITY : value;
    }
}
