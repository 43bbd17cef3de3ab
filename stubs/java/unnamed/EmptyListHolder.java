package unnamed;

import java.util.List;

/**
 * Stand-in for kotlin's shared empty list.
 */
public final class EmptyListHolder {
    public static final List instance = kotlin.collections.CollectionsKt.emptyList();

    private EmptyListHolder() {
    }
}
