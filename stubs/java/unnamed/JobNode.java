package unnamed;

/**
 * Stand-in for kotlinx's JobNode: a handler on a job; k() tells whether it runs on cancelling,
 * l(cause) runs it.
 */
public abstract class JobNode {
    public abstract boolean k();

    public abstract void l(Throwable cause);
}
