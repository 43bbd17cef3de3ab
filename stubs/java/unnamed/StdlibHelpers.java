package unnamed;

/**
 * Stand-in for kotlin's until: the range from..untilExclusive - 1 (empty when last < first).
 */
public final class StdlibHelpers {
    private StdlibHelpers() {
    }

    public static IntRangeValue rangeUntil(int from, int untilExclusive) {
        return new IntRangeValue(from, untilExclusive - 1);
    }
}
