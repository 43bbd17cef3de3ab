package unnamed;

/**
 * Stand-in for a holder of a text read by index (Compose's AnnotatedString.text).
 */
public final class pd1 {
    public final String a;

    public pd1(String a) {
        this.a = a;
    }
}
