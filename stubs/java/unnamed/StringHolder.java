package unnamed;

/**
 * Stand-in for a library holder of one string value.
 */
public final class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
