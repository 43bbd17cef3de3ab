package unnamed;

/**
 * Stand-in for kotlinx.serialization's PrimitiveKind constants (f = DOUBLE).
 */
public final class ay2 {
    public static final String f = "DOUBLE";

    private ay2() {
    }
}
