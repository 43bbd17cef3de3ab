package unnamed;

/**
 * Stand-in for Compose's SnapshotStateObserver: once started, changes are handed to its
 * executor.
 */
public final class StateObserver {
    public final ChangeHandler executor;
    public boolean started;

    public StateObserver(ChangeHandler executor) {
        this.executor = executor;
    }

    public void start() {
        started = true;
    }
}
