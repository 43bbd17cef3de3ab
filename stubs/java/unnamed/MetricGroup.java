package unnamed;

/**
 * Stand-in for a group of metrics, used here as a type.
 */
public interface MetricGroup {
}
