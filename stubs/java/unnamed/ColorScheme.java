package unnamed;

/**
 * Stand-in for Material3's ColorScheme, as far as the files read it (j: the colour that tints the
 * Tasker icon).
 */
public final class ColorScheme {
    public final long j;
    /** The primary colour. */
    public long a;
    /** The colour on the primary colour. */
    public long onPrimary;
    /** The on-surface colour. */
    public long o;
    /** The default colours built from this scheme, once. */
    public ButtonColors a0;

    public ColorScheme(long j) {
        this.j = j;
    }
}
