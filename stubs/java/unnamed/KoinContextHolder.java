package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for kotlin's Intrinsics helpers, merged under this name, and the Koin of an Android component.
 */
public final class KoinContextHolder {
    private KoinContextHolder() {
    }

    /** The Koin of an Android component, as the scope lookups read it. */
    public static KoinScope getKoinScope(android.content.ComponentCallbacks component) {
        return new KoinScope(org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(component));
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
