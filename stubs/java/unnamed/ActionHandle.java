package unnamed;

/**
 * Stand-in for an action a stream calls, used here as a type.
 */
public interface ActionHandle {
}
