package unnamed;

/**
 * Stand-in for the holder of one composition-local key.
 */
public final class StoreLocals {
    public static final StaticLocalKey LOCAL_STORE = new StaticLocalKey();

    private StoreLocals() {
    }
}
