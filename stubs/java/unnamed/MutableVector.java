package unnamed;

/**
 * Stand-in for Compose's MutableVector: its content (f) and size (h).
 */
public final class MutableVector {
    public final Object[] f;
    public final int h;

    public MutableVector(Object[] content, int size) {
        this.f = content;
        this.h = size;
    }
}
