package unnamed;

/**
 * Stand-in for Compose's MutableVector: a growing array whose first size slots hold the items.
 */
public final class ObjectVector {
    public Object[] content = new Object[16];
    public int size;

    public void add(Object item) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = item;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }
}
