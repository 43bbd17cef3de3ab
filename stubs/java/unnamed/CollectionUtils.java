package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Stand-in for kotlin's list helpers: getOrNull, last, joinToString (its default mask ignored),
 * toList (copyList), sortedWith and firstOrNull.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /**
     * Ignores the mask: a null separator appends "null", not kotlin's ", ".
     */
    public static String joinToString(List list, CharSequence separator, CharSequence prefix, CharSequence postfix, SingleArgFunction transform, int defaultsMask) {
        StringBuilder builder = new StringBuilder(prefix == null ? "" : prefix);
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(transform == null ? String.valueOf(list.get(i)) : String.valueOf(transform.invoke(list.get(i))));
        }
        return builder.append(postfix == null ? "" : postfix).toString();
    }

    public static List copyList(Object list) {
        // Always a new mutable list; kotlin gives read-only ones for sizes 0 and 1.
        return new ArrayList((Collection) list);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        List sorted = new ArrayList();
        for (Object element : iterable) {
            sorted.add(element);
        }
        sorted.sort(comparator);
        return sorted;
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
