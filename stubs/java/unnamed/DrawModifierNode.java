package unnamed;

/**
 * Stand-in for Compose's DrawModifierNode. Compose is a renderer and is not rebuilt: requests
 * to draw again and to rebuild the layers are counted on the node.
 */
public abstract class DrawModifierNode {
    public int drawInvalidations;
    public int layerInvalidations;
}
