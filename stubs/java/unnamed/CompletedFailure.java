package unnamed;

/**
 * Stand-in for kotlinx's CompletedExceptionally: the state of a job that failed with cause.
 */
public class CompletedFailure {
    public final Throwable cause;

    public CompletedFailure(Throwable cause) {
        this.cause = cause;
    }
}
