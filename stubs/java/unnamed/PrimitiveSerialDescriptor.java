package unnamed;

/**
 * Stand-in for kotlinx.serialization's PrimitiveSerialDescriptor: a serial name and its primitive
 * kind.
 */
public class PrimitiveSerialDescriptor implements SerialDescriptor {
    public final String serialName;
    public final String kind;

    public PrimitiveSerialDescriptor(String serialName, String kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "PrimitiveDescriptor(" + serialName + ")";
    }
}
