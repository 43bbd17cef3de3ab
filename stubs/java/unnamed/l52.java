package unnamed;

/**
 * Stand-in for Compose's Measurable: measures with the given constraints.
 */
public interface l52 {
    rs2 d(long constraints);
}
