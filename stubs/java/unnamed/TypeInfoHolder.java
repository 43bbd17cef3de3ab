package unnamed;

/**
 * Stand-in for ktor's TypeInfo: the class, and its full type when it could be had.
 */
public final class TypeInfoHolder {
    public final ClassRef type;
    public final TypeRef kotlinType;

    public TypeInfoHolder(ClassRef type, TypeRef kotlinType) {
        this.type = type;
        this.kotlinType = kotlinType;
    }
}
