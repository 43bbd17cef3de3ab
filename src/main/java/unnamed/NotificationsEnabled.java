/*
 * One shared instance; StateCollector matches it by equality with INSTANCE.
 */
package unnamed;

/**
 * Event: the notification state is now on.
 */
public final class NotificationsEnabled extends UiEvent {
    public static final NotificationsEnabled INSTANCE = new NotificationsEnabled();

    private NotificationsEnabled() {
    }
}
