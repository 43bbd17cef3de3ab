package unnamed;

import kotlin.reflect.KType;

/**
 * Stand-in for kotlin's KType: the real KType of a class.
 */
public final class TypeRef {
    public final KType kotlinType;

    TypeRef(KType kotlinType) {
        this.kotlinType = kotlinType;
    }
}
