package unnamed;

import kotlin.reflect.KClass;

/**
 * Stand-in for kotlin's KClass: the real KClass of a class.
 */
public final class ClassRef {
    public final KClass<?> kotlinClass;

    ClassRef(KClass<?> kotlinClass) {
        this.kotlinClass = kotlinClass;
    }
}
