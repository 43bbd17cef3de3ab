package unnamed;

/**
 * Event: hand a payload to the screen's callback.
 */
public final class fi3 extends ki3 {
    public final ud4 a;

    public fi3(ud4 a) {
        this.a = a;
    }
}
