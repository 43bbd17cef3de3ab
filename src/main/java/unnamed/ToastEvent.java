/*
 * A UiEvent that carries the toast's text, fixed at construction.
 */
package unnamed;

/**
 * Event: show a short toast.
 */
public final class ToastEvent extends UiEvent {
    public final String message;

    public ToastEvent(String message) {
        this.message = message;
    }
}
