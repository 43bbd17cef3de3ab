package unnamed;

/**
 * Stand-in for Compose's updateChangedFlags: when a body restarts, each parameter's "same" bits
 * (low of its pair) stay and "different" ones become "same" too, since the restart passes the
 * saved values again.
 */
public final class TextMeasurer {
    // bit 1 of every three-bit parameter group above the force bit
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = LOW_BITS << 1;

    private TextMeasurer() {
    }

    public static int toChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & ~(LOW_BITS | HIGH_BITS)) | low | (high >> 1) | ((low << 1) & high);
    }
}
