package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Stand-in for kotlinx's ChildCancelledException: cancels the block of a value a newer one replaced.
 */
public final class SupersededValueException extends CancellationException {
    public SupersededValueException() {
        super("Child of the scoped flow was cancelled");
    }
}
