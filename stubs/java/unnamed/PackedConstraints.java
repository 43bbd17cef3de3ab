package unnamed;

/**
 * Stand-in for Compose's Constraints helpers over a packed long: minWidth in bits 0-15,
 * maxWidth 16-31, minHeight 32-47, maxHeight 48-63, 0xffff meaning unbounded.
 */
public final class PackedConstraints {
    static final int INFINITY = Integer.MAX_VALUE;

    private PackedConstraints() {
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return pack(minWidth) | pack(maxWidth) << 16 | pack(minHeight) << 32 | pack(maxHeight) << 48;
    }

    /** Constraints with the defaults the mask names (bit 0 minWidth 0, 1 maxWidth unbounded, 2 minHeight 0, 3 maxHeight unbounded). */
    public static long withDefaults(int maxWidth, int maxHeight, int mask) {
        return of(0, (mask & 2) != 0 ? INFINITY : maxWidth, 0, (mask & 8) != 0 ? INFINITY : maxHeight);
    }

    public static int constrainHeight(int height, long constraints) {
        return Math.max(ConstraintsUtil.minHeight(constraints), Math.min(height, ConstraintsUtil.maxHeight(constraints)));
    }

    public static int constrainWidth(int width, long constraints) {
        return Math.max(ConstraintsUtil.minWidth(constraints), Math.min(width, ConstraintsUtil.maxWidth(constraints)));
    }

    /** The constraints offset by (horizontal, vertical), never below zero; unbounded stays unbounded. */
    public static long offsetBy(int horizontal, int vertical, long constraints) {
        return of(offset(ConstraintsUtil.minWidth(constraints), horizontal), offset(ConstraintsUtil.maxWidth(constraints), horizontal),
                offset(ConstraintsUtil.minHeight(constraints), vertical), offset(ConstraintsUtil.maxHeight(constraints), vertical));
    }

    private static int offset(int value, int by) {
        return value == INFINITY ? INFINITY : Math.max(0, value + by);
    }

    private static long pack(int value) {
        // A size above 0xfffe is clamped to it here, while Compose's Constraints give a dimension
        // more bits when the other needs fewer and throw when a size cannot be stored.
        return value == INFINITY ? 0xffffL : Math.min(value, 0xfffe) & 0xffffL;
    }
}
