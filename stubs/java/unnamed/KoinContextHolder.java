package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for kotlin's Intrinsics helpers, merged under this name.
 */
public final class KoinContextHolder {
    private KoinContextHolder() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
