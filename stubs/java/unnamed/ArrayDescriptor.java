package unnamed;

/**
 * Stand-in for kotlinx.serialization's PrimitiveArrayDescriptor: the descriptor of an array whose
 * elements the given serializer writes.
 */
public final class ArrayDescriptor {
    public final ElementSerializer elementSerializer;

    public ArrayDescriptor(ElementSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }
}
