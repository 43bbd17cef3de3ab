package unnamed;

/**
 * Stand-in for kotlinx.serialization's SerializationStrategy in its compiled form: a(encoder,
 * value) serialises, c() is the descriptor. It is also the element serializer that a primitive
 * array serializer is built on.
 */
public interface SerializationStrategy extends ElementSerializer {
    void a(SerialEncoder encoder, Object value);

    SerialDescriptor c();
}
