package unnamed;

/**
 * Stand-in for Compose's MeasureResult as the row and column policies give it.
 */
public interface LayoutResult {
}
