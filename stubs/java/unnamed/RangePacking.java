package unnamed;

/**
 * Stand-in for Compose's TextRange constructor: start in the high 32 bits, end in the low 32.
 */
public final class RangePacking {
    private RangePacking() {
    }

    public static long pack(int start, int end) {
        // Nothing is checked here, while Compose's TextRange rejects a negative start or end.
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
