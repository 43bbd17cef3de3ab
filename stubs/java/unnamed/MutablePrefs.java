package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for DataStore's MutablePreferences: the map of keys to values, set while not frozen,
 * and an unchangeable snapshot of it.
 */
public final class MutablePrefs {
    public final Map map;
    private final boolean frozen;

    public MutablePrefs(Map map, boolean frozen) {
        this.map = map;
        this.frozen = frozen;
    }

    @SuppressWarnings("unchecked")
    public void set(Object key, Object value) {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
        // A null value is stored under the key in this stub. DataStore's MutablePreferences
        // removes the key for null instead.
        map.put(key, value);
    }

    public Object snapshot() {
        return Collections.unmodifiableMap(new LinkedHashMap(map));
    }
}
