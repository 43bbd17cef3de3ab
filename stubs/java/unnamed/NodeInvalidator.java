package unnamed;

/**
 * Stand-in for Compose's invalidateDraw: asks the node to draw again.
 */
public final class NodeInvalidator {
    private NodeInvalidator() {
    }

    public static void invalidateDraw(DrawModifierNode node) {
        // This only counts the call, whereas Compose's invalidateDraw asks the owner to draw the
        // node again.
        node.drawInvalidations++;
    }
}
