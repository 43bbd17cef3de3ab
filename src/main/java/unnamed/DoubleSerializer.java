/*
 * Singleton serializer that writes a boxed Number as a double through encoder.d and describes
 * itself with a primitive descriptor named "kotlin.Double".
 */
package unnamed;

public final class DoubleSerializer implements SerializationStrategy {
    public static final DoubleSerializer instance;
    public static final PrimitiveSerialDescriptor descriptor;

    static {
        instance = new DoubleSerializer();
        descriptor = new PrimitiveSerialDescriptor("kotlin.Double", PrimitiveKindConstants.f);
    }

    @Override
    public final void a(SerialEncoder encoder, Object value) {
        // Any Number is widened, so Integer 3 is written as 3.0; a non-Number throws
        // ClassCastException.
        encoder.d(((Number)value).doubleValue());
    }

    @Override
    public final SerialDescriptor c() {
        return descriptor;
    }
}
