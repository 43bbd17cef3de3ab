package unnamed;

/**
 * Stand-in for Compose's MeasureScope as the row and column policies take it.
 */
public interface ItemMeasure {
}
