package unnamed;

/**
 * Stand-in for kotlinx.serialization's SerializationStrategy in its compiled form: a(encoder,
 * value) serialises, c() is the descriptor. It is also the element serializer that a primitive
 * array serializer is built on.
 */
public interface in1 extends ElementSerializer {
    void a(hd2 encoder, Object value);

    tg3 c();
}
