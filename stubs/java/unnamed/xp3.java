package unnamed;

/**
 * Stand-in for Compose's SolidColor brush.
 */
public final class xp3 {
    public final long color;

    public xp3(long color) {
        this.color = color;
    }
}
