package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stand-in for kotlin's throw helpers in their shrunk form (p: no when branch matched).
 */
public final class ps {
    private ps() {
    }

    public static void p() {
        throw new NoWhenBranchMatchedException();
    }
}
