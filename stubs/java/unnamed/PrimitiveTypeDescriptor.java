package unnamed;

/**
 * Stand-in for kotlinx.serialization's PrimitiveSerialDescriptor under the name DurationSerializer
 * uses: the same descriptor as cy2.
 */
public final class PrimitiveTypeDescriptor extends cy2 implements Descriptor {
    public PrimitiveTypeDescriptor(String serialName, String kind) {
        super(serialName, kind);
    }
}
