package unnamed;

/**
 * Stand-in for the primitive kind constants the descriptors name.
 */
public final class PrimitiveKinds {
    /**
     * kotlinx.serialization has no such kind, and its Duration descriptor uses
     * PrimitiveKind.STRING.
     */
    public static final String DURATION = "DURATION";

    private PrimitiveKinds() {
    }
}
