package unnamed;

/**
 * Stand-in for the transition's hook that runs after its initial-value animations moved.
 */
public interface ChangeObserver {
    void onChanged();
}
