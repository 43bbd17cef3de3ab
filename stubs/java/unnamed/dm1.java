package unnamed;

/**
 * Stand-in for Compose's request to measure a node again. Compose is a renderer and is not
 * rebuilt: the request is counted on the node.
 */
public final class dm1 {
    private dm1() {
    }

    /** kotlinx-io's readString: the source's bytes as UTF-8 text. */
    public static String readString(BufferSource source) {
        return kotlinx.io.Utf8Kt.readString(source.buffer);
    }

    public static void requestRemeasure(InsetsConsumingNode node) {
        node.remeasureRequests++;
    }
}
