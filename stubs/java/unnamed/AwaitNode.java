package unnamed;

/**
 * Stand-in for kotlinx's AwaitAll node: handle is set once the node is registered on its job.
 */
public final class AwaitNode {
    public Disposable handle;
}
