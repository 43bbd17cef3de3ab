package unnamed;

import java.util.Objects;

/**
 * Stand-in for kotlin's Intrinsics.areEqual: equality that accepts nulls.
 */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
