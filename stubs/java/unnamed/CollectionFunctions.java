package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for kotlin's collection functions take, joinToString and indexOf.
 */
public final class CollectionFunctions {
    private CollectionFunctions() {
    }

    public static List take(int count, List list) {
        return CollectionsKt.take(list, count);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        // Ignores the mask, so a null separator does not become kotlin's default ", ".
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...",
                (Function1) transform);
    }

    public static int indexOf(Iterable items, Object element) {
        return CollectionsKt.indexOf(items, element);
    }
}
