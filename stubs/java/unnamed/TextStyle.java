package unnamed;

/**
 * Stand-in for Compose's TextStyle: its font size in density-independent pixels, NaN while
 * unset.
 */
public final class TextStyle {
    public float fontSize = Float.NaN;
}
