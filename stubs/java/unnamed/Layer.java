package unnamed;

/**
 * Stand-in for Compose's default layer block, passed when a placeable has no layer.
 */
public final class Layer {
    public static final Layer NONE = new Layer();

    private Layer() {
    }
}
