package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stand-in for kotlin's throw helpers in their shrunk form (p: no when branch matched).
 */
public final class ThrowHelpers {
    private ThrowHelpers() {
    }

    public static void i(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void p() {
        throw new NoWhenBranchMatchedException();
    }
}
