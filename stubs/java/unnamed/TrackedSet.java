package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the remembered set of a paused scope, a copy of the pending set.
 */
public final class TrackedSet {
    public final Set<Object> values;

    public TrackedSet(Set values) {
        this.values = new HashSet<Object>(values);
    }
}
