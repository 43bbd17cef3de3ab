package unnamed;

import kotlin.jvm.internal.Reflection;

/**
 * Stand-in for kotlin's Reflection: hands on to it.
 */
public final class ClassReflection {
    private ClassReflection() {
    }

    public static ClassRef classOf(Class<?> type) {
        return new ClassRef(Reflection.getOrCreateKotlinClass(type));
    }

    public static TypeRef typeOf(Class<?> type) {
        return new TypeRef(Reflection.typeOf(type));
    }
}
