package unnamed;

/**
 * Stand-in for Material3's ColorScheme, as far as the files read it (j: the colour that tints the
 * Tasker icon).
 */
public final class a30 {
    public final long j;

    public a30(long j) {
        this.j = j;
    }
}
