package unnamed;

/**
 * Stand-in for a shared animation spec built with a defaults mask.
 */
public final class PrimarySpecImpl {
    public final int defaultsMask;

    public PrimarySpecImpl(int defaultsMask) {
        this.defaultsMask = defaultsMask;
    }
}
