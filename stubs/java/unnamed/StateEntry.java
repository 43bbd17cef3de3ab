package unnamed;

/**
 * Stand-in for the state a suspended frame keeps, used here as a type.
 */
public final class StateEntry {
}
