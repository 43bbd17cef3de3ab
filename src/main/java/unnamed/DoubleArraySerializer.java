/*
 * Serializes double arrays through the shared primitive-array base: sizeOf reports the array
 * length and writeTo emits the first n elements using the inherited descriptor.
 */
package unnamed;

public final class DoubleArraySerializer extends PrimitiveArraySerializerBase {

    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleSerializer.instance);

    public DoubleArraySerializer(ElementSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }

    @Override
    public final int sizeOf(final Object o) {
        final double[] o2 = (double[])o;
        return o2.length;
    }

    @Override
    public final void writeTo(final CompositeWriter writer, final Object o, final int n) {
        final double[] array = (double[])o;
        // Each value is preceded by beginElement with its index; an n larger than the array length
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < n; ++i) {
            final double n2 = array[i];
            final ArrayDescriptor descriptor = this.descriptor;
            writer.beginElement(descriptor, i);
            writer.writeDouble(n2);
        }
    }
}
