package unnamed;

import java.util.List;

/**
 * Stand-in for kotlin's listOf(element).
 */
public final class ListFactory {
    private ListFactory() {
    }

    public static List of(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
