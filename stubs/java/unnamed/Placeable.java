package unnamed;

/**
 * Stand-in for Compose's Placeable: a measured child with its size and the offset between
 * its apparent and real position. placeAt records where it was placed and with which layer.
 */
public final class Placeable {
    public final int width;
    public final int height;
    public final long offset;
    public long position;
    public Object layer;
    public boolean placedLookingAhead;

    public Placeable(int width, int height, long offset) {
        this.width = width;
        this.height = height;
        this.offset = offset;
    }

    /**
     * zIndex is ignored in both overloads here, while in Compose it orders drawing among siblings.
     */
    public void placeAt(long position, float zIndex, GraphicsLayer layer) {
        this.position = position;
        this.layer = layer;
    }

    public void placeAt(long position, float zIndex, Layer layer) {
        this.position = position;
        this.layer = layer;
    }
}
