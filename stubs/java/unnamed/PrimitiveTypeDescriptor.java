package unnamed;

/**
 * Stand-in for kotlinx.serialization's PrimitiveSerialDescriptor: a serial name and its kind.
 */
public final class PrimitiveTypeDescriptor implements Descriptor {
    public final String serialName;
    public final String kind;

    public PrimitiveTypeDescriptor(String serialName, String kind) {
        this.serialName = serialName;
        this.kind = kind;
    }
}
