package unnamed;

/**
 * Stand-in for the arguments of one Compose change-list operation.
 */
public final class OperationArgs {
    private final Object[] objects;

    public OperationArgs(Object... objects) {
        this.objects = objects;
    }

    public Object getObject(int index) {
        return objects[index];
    }
}
