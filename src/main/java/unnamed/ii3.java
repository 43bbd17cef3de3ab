package unnamed;

/**
 * Event: the notification state is now on.
 */
public final class ii3 extends ki3 {
    public static final ii3 a = new ii3();

    private ii3() {
    }
}
