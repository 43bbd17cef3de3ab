package unnamed;

/**
 * Stand-in for Compose's SnapshotStateObserver: once started, changes are handed to its
 * executor; applied changes wait until drained into the scopes that read them.
 */
public final class StateObserver {
    public final ChangeHandler executor;
    public boolean started;
    public final Object lock = new Object();
    public boolean sending;
    public final ObjectVector observedScopes = new ObjectVector();
    private final java.util.ArrayDeque<java.util.Set<Object>> pendingChanges = new java.util.ArrayDeque<>();

    /** A snapshot applied these changed values. */
    public void applied(java.util.Set<Object> changed) {
        synchronized (lock) {
            pendingChanges.add(changed);
        }
    }

    /**
     * Moves the next applied changes into the scopes that read them; false when none were
     * pending.
     */
    public boolean drainChanges() {
        java.util.Set<Object> changed;
        synchronized (lock) {
            changed = pendingChanges.poll();
        }
        if (changed == null) {
            return false;
        }
        for (int i = 0; i < observedScopes.size; i++) {
            ObservedScope scope = (ObservedScope) observedScopes.content[i];
            for (Object value : changed) {
                if (scope.getObserved().contains(value)) {
                    scope.invalidated.add(value);
                }
            }
        }
        return true;
    }

    public StateObserver(ChangeHandler executor) {
        this.executor = executor;
    }

    public void start() {
        // This only sets the flag. SnapshotStateObserver.start also registers an apply observer,
        // but here changes arrive only through applied.
        started = true;
    }
}
