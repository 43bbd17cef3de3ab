package unnamed;

/**
 * Stand-in for Compose's MeasureResult: the size and the placement block.
 */
public interface r52 {
    int getWidth();

    int getHeight();

    void placeChildren();
}
