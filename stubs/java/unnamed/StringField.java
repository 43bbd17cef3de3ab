package unnamed;

/**
 * Stand-in for kotlinx.serialization's StringSerializer: its descriptor.
 */
public final class StringField {
    public static final FieldDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.String");

    private StringField() {
    }
}
