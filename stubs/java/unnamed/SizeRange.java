package unnamed;

/**
 * Stand-in for a closed float range start..endInclusive (a slider's value range).
 */
public final class SizeRange {
    public final float start;
    public final float endInclusive;

    public SizeRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
