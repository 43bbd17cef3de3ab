package unnamed;

/**
 * Stand-in for the flow collector a suspended frame keeps, used here as a type.
 */
public interface ValueCollector {
}
