package unnamed;

/**
 * Stand-in for Material3's TextFieldColors, as far as the files read it (i: the cursor colour).
 */
public final class TextFieldColors {
    public final long i;

    public TextFieldColors(long i) {
        this.i = i;
    }
}
