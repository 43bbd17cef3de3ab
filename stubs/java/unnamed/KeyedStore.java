package unnamed;

import java.util.Map;

/**
 * Stand-in for a saveable-state store over a map of values by key.
 */
public final class KeyedStore {
    public final Map<Object, Object> values;

    public KeyedStore(Map<Object, Object> values) {
        this.values = values;
    }
}
