package unnamed;

/**
 * Stand-in for kotlinx.serialization's CompositeEncoder as an array serializer writes to it: the
 * element at an index, then its value; the format that encodes hands it in.
 */
public interface CompositeWriter {
    void beginElement(ArrayDescriptor descriptor, int index);

    void writeDouble(double value);
}
