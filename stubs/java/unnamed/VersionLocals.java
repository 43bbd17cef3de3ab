package unnamed;

/**
 * Stand-in for the holder of one composition-local key.
 */
public final class VersionLocals {
    public static final LocalKey LOCAL_VERSION = new LocalKey();

    private VersionLocals() {
    }
}
