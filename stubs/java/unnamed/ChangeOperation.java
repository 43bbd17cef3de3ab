package unnamed;

/**
 * Stand-in for Compose's change-list Operation: how many int and object arguments it takes,
 * and what it does when the change list is applied (process).
 */
public abstract class ChangeOperation {
    public final int ints;
    public final int objects;

    public ChangeOperation(int ints, int objects, int extra) {
        this.ints = ints;
        this.objects = objects;
    }

    public abstract void process(OperationArgs args, NodeApplier applier, SlotEditor slots, RememberTracker tracker, ErrorContext errorContext);
}
