package unnamed;

/**
 * Stand-in for Material3's TextFieldColors, as far as the files read it (i: the cursor colour).
 */
public final class oz3 {
    public final long i;

    public oz3(long i) {
        this.i = i;
    }
}
