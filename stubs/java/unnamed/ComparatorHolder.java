package unnamed;

import java.nio.charset.Charset;
import java.util.Comparator;

/**
 * Stand-in for kotlin's compareBy comparators: kind 11 orders charsets by name, kind 12 orders
 * charset qualities from the highest quality down.
 */
public final class ComparatorHolder implements Comparator<Object> {
    private final int kind;

    public ComparatorHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind == 11) {
            return ((Charset) first).name().compareTo(((Charset) second).name());
        }
        return Float.compare(((Number) ((CharsetQuality) second).quality).floatValue(), ((Number) ((CharsetQuality) first).quality).floatValue());
    }
}
