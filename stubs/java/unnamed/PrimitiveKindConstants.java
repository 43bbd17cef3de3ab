package unnamed;

/**
 * Stand-in for kotlinx.serialization's PrimitiveKind constants (f = DOUBLE).
 */
public final class PrimitiveKindConstants {
    public static final String f = "DOUBLE";

    private PrimitiveKindConstants() {
    }
}
