package unnamed;

/**
 * Stand-in for kotlin's IntRange with its ends as fields.
 */
public final class IntRangeValue {
    public final int first;
    public final int last;

    public IntRangeValue(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
