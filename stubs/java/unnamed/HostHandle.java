package unnamed;

/**
 * Stand-in for the stream an action is subscribed to, used here as a type.
 */
public interface HostHandle {
}
