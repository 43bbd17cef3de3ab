package unnamed;

/**
 * Stand-in for Compose's Measurable: measures with the given constraints.
 */
public interface Measurable {
    MeasuredPlaceable d(long constraints);
}
