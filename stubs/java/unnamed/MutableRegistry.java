package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a mutable registry of values by key, new for each owner.
 */
public final class MutableRegistry {
    public final Map<Object, Object> entries = new HashMap<>();
}
