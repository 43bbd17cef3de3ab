package unnamed;

/**
 * Stand-in for a holder of a text read by index (Compose's AnnotatedString.text).
 */
public final class TextHolder {
    public final String a;

    public TextHolder(String a) {
        this.a = a;
    }
}
