package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for kotlin's collection functions in their shrunk form: z0 = take, m0 = joinToString,
 * j0 = indexOf.
 */
public final class CollectionFunctions {
    private CollectionFunctions() {
    }

    public static List z0(int count, List list) {
        return CollectionsKt.take(list, count);
    }

    public static String m0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...",
                (Function1) transform);
    }

    public static int j0(Iterable items, Object element) {
        return CollectionsKt.indexOf(items, element);
    }
}
