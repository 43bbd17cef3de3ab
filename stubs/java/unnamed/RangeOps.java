package unnamed;

/**
 * Stand-in for Compose's TextRange accessors over a range packed by RangePacking.
 */
public final class RangeOps {
    private RangeOps() {
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) range;
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }
}
