package unnamed;

/**
 * Stand-in for Compose's Placeable in its shrunk form: the measured width (f) and height
 * (g), and where it was placed.
 */
public abstract class MeasuredPlaceable {
    public int f;
    public int g;
    public int placedX;
    public int placedY;

    public void place(int x, int y) {
        placedX = x;
        placedY = y;
    }
}
