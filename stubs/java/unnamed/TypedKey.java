package unnamed;

/**
 * Stand-in for ktor's AttributeKey: a name and the type of its value.
 */
public final class TypedKey {
    public final String name;
    public final TypeInfoHolder type;

    public TypedKey(String name, TypeInfoHolder type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String toString() {
        return "AttributeKey: " + name;
    }
}
