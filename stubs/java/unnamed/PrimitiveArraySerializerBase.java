package unnamed;

/**
 * Stand-in for kotlinx.serialization's PrimitiveArraySerializer: an array's size, and the writing
 * of its first n elements, over the descriptor of the array of its element serializer's values.
 */
public abstract class PrimitiveArraySerializerBase {
    public final ArrayDescriptor descriptor;

    public PrimitiveArraySerializerBase(ElementSerializer elementSerializer) {
        this.descriptor = new ArrayDescriptor(elementSerializer);
    }

    public abstract int sizeOf(Object array);

    public abstract void writeTo(CompositeWriter writer, Object array, int size);
}
