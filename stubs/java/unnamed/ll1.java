package unnamed;

/**
 * Stand-in for kotlin's Intrinsics.areEqual in its shrunk form (n).
 */
public final class ll1 {
    private ll1() {
    }

    public static boolean n(Object first, Object second) {
        return Equality.areEqual(first, second);
    }
}
