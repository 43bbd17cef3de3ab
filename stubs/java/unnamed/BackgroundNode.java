package unnamed;

/**
 * Stand-in for Compose's background node: what it draws.
 */
public final class BackgroundNode extends DrawModifierNode {
    public long color;
    public Brush brush;
    public float alpha;
    public Shape shape;
    public long size;
}
