package unnamed;

/**
 * Event: open a link.
 */
public final class gi3 extends ki3 {
    public final String a;

    public gi3(String a) {
        this.a = a;
    }
}
