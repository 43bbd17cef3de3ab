package unnamed;

/**
 * Stand-in for a Compose brush of one colour.
 */
public final class DrawBrush extends Brush {
    public final long color;

    public DrawBrush(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DrawBrush && ((DrawBrush) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
