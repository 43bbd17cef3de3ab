package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's snapshot globals: the lock and the global write observers.
 */
public final class ListenerRegistry {
    public static final Object lock = new Object();
    public static final List<Callback> listeners = new ArrayList<>();

    private ListenerRegistry() {
    }
}
