package unnamed;

/**
 * Stand-in for a stream that takes an action to call; the caller hands it in.
 */
public interface Subscriber {
    void subscribe(ActionHandle action);
}
