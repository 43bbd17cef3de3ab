package unnamed;

/**
 * Stand-in for Compose's MutableVector: its content (f) and size (h).
 */
public final class ub2 {
    public final Object[] f;
    public final int h;

    public ub2(Object[] content, int size) {
        this.f = content;
        this.h = size;
    }
}
