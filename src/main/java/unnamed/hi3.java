package unnamed;

/**
 * Event: ask for the notification permission.
 */
public final class hi3 extends ki3 {
    public static final hi3 a = new hi3();

    private hi3() {
    }
}
