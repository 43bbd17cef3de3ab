package unnamed;

/**
 * Stand-in for kotlinx.serialization's BooleanSerializer: its descriptor.
 */
public final class BooleanField {
    public static final FieldDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Boolean");

    private BooleanField() {
    }
}
