package unnamed;

/**
 * Event: show a short toast.
 */
public final class ji3 extends ki3 {
    public final String a;

    public ji3(String a) {
        this.a = a;
    }
}
