package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for Compose's RememberManager of a pausable composition: the pending remembered
 * set (null when none), the sets of paused scopes by scope, and the events recorded.
 */
public final class RememberTracker {
    public Set pending;
    public ObjectMap pausedMap;
    public final List<Object> events = new ArrayList<>();
}
