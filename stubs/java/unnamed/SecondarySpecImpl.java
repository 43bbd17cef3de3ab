package unnamed;

/**
 * Stand-in for a shared animation spec built with a defaults mask.
 */
public final class SecondarySpecImpl {
    public final int defaultsMask;

    public SecondarySpecImpl(int defaultsMask) {
        this.defaultsMask = defaultsMask;
    }
}
