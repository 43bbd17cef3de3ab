package unnamed;

/**
 * Stand-in for Compose's GraphicsLayer, a layer a placeable is drawn into.
 */
public final class GraphicsLayer {
}
