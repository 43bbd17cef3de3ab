/*
 * A single shared instance, so collectors can match this event by comparing it with INSTANCE.
 */
package unnamed;

/**
 * Event: ask for the notification permission.
 */
public final class NotificationPermissionRequest extends UiEvent {
    public static final NotificationPermissionRequest INSTANCE = new NotificationPermissionRequest();

    private NotificationPermissionRequest() {
    }
}
