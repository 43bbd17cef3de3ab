/*
 * Holds a start index, a size and a RangeSource in final fields, with the index and size checked
 * in the constructor.
 */
package unnamed;

public final class IndexRange {
    public final int startIndex;
    public final int size;
    public final RangeSource source;

    public IndexRange(final int startIndex, final int size, final RangeSource source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;
        // The fields are assigned before the checks; startIndex 0 with size 1 passes both, while
        // size 0 reaches the second error call.
        if (startIndex < 0) {
            ErrorHelpers.illegalArgument("startIndex should be >= 0");
        }
        if (size > 0) {
            return;
        }
        ErrorHelpers.illegalArgument("size should be > 0");
    }
}
