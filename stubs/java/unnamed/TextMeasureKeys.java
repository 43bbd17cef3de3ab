package unnamed;

/**
 * Stand-in for the sample texts of Compose's min-lines constraint: one line and two lines.
 */
public final class TextMeasureKeys {
    public static final String firstLine = "H";
    public static final String perLine = "H\nH";

    private TextMeasureKeys() {
    }
}
