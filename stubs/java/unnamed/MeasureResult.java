package unnamed;

/**
 * Stand-in for Compose's MeasureResult: the size and the placement block.
 */
public interface MeasureResult {
    int getWidth();

    int getHeight();

    void placeChildren();
}
