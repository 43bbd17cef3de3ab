package unnamed;

/**
 * Stand-in for kotlinx.serialization's PrimitiveSerialDescriptor under the name DurationSerializer
 * uses: the same descriptor as PrimitiveSerialDescriptor.
 */
public final class PrimitiveTypeDescriptor extends PrimitiveSerialDescriptor implements Descriptor {
    public PrimitiveTypeDescriptor(String serialName, String kind) {
        super(serialName, kind);
    }
}
