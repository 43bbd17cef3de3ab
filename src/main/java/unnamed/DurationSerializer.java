/*
 * Describes durations as a primitive serial kind through one shared instance and one shared
 * descriptor. serialize writes nothing and throws the exception that CodeHelpers.unsupportedValue
 * builds from the given value.
 */
package unnamed;

public final class DurationSerializer implements ValueSerializer {
    public static final DurationSerializer INSTANCE = new DurationSerializer();
    public static final PrimitiveTypeDescriptor descriptor = new PrimitiveTypeDescriptor("kotlin.time.Duration", PrimitiveKinds.DURATION);

    @Override
    public final void serialize(OutputEncoder encoder, Object obj) {
        throw CodeHelpers.unsupportedValue(obj);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }
}
