package unnamed;

/**
 * Stand-in for kotlinx's CancelHandler: called once when a cancellable continuation is cancelled.
 */
public interface CancelHandler {
    void onCancellation(Throwable cause);
}
