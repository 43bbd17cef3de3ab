package unnamed;

/**
 * Stand-in for kotlinx.serialization's PrimitiveSerialDescriptor: a serial name and its primitive
 * kind.
 */
public class cy2 implements tg3 {
    public final String serialName;
    public final String kind;

    public cy2(String serialName, String kind) {
        this.serialName = serialName;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "PrimitiveDescriptor(" + serialName + ")";
    }
}
