package unnamed;

import java.util.Arrays;

/**
 * Stand-in for kotlin's Array.fill(element, fromIndex, toIndex) with its arguments reordered.
 */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static void fill(int fromIndex, int toIndex, Object value, Object[] array) {
        Arrays.fill(array, fromIndex, toIndex, value);
    }
}
