package unnamed;

/**
 * Stand-in for kotlin's until: the range from..untilExclusive - 1 (empty when last < first).
 */
public final class StdlibHelpers {
    private StdlibHelpers() {
    }

    /** A destination followed by each parent up to the root. */
    public static Iterable<androidx.navigation.NavDestination> hierarchyOf(androidx.navigation.NavDestination node) {
        return kotlin.sequences.SequencesKt.asIterable(androidx.navigation.NavDestination.Companion.getHierarchy(node));
    }

    public static IntRangeValue rangeUntil(int from, int untilExclusive) {
        // An untilExclusive of Int.MIN_VALUE gives from..Int.MAX_VALUE here, where kotlin's until
        // returns an empty range.
        return new IntRangeValue(from, untilExclusive - 1);
    }
}
