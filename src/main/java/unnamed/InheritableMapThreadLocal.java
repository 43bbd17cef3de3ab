/*
 * When a child thread is created, it gets its own copy of the parent's map, so later changes on
 * either side stay separate. A null map stays null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class InheritableMapThreadLocal extends InheritableThreadLocal {
    @Override // java.lang.ThreadLocal
    public final Object childValue(Object obj) {
        Map inheritedMap = (Map) obj;
        if (inheritedMap == null) {
            return null;
        }
        return new HashMap(inheritedMap);
    }
}
