package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for kotlin's Set.plus(element): a new set, in order, with the element added.
 */
public final class SetUtils {
    private SetUtils() {
    }

    public static Set plus(Set set, Object element) {
        Set<Object> result = new LinkedHashSet<Object>(set);
        result.add(element);
        return result;
    }
}
