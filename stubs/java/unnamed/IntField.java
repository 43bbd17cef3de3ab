package unnamed;

/**
 * Stand-in for kotlinx.serialization's IntSerializer: its descriptor.
 */
public final class IntField {
    public static final FieldDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Int");

    private IntField() {
    }
}
