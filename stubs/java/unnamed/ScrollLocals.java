package unnamed;

/**
 * Stand-in for the holder of one composition-local key.
 */
public final class ScrollLocals {
    public static final LocalKey LOCAL_SCROLL = new LocalKey();

    private ScrollLocals() {
    }
}
