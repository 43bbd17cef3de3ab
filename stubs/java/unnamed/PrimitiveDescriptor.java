package unnamed;

/**
 * Stand-in for kotlinx.serialization's descriptor of a primitive kind: its serial name, and no
 * elements.
 */
public final class PrimitiveDescriptor implements FieldDescriptor {
    public final String serialName;

    public PrimitiveDescriptor(String serialName) {
        this.serialName = serialName;
    }

    @Override
    public int elementsCount() {
        return 0;
    }

    @Override
    public String elementName(int index) {
        // This throws IndexOutOfBoundsException, while kotlinx.serialization's primitive
        // descriptor throws IllegalStateException.
        throw new IndexOutOfBoundsException(serialName + " has no elements");
    }
}
