package unnamed;

/**
 * Stand-in for a resolvable future's state (AbstractFuture): the head of its listener stack, its
 * result and the head of its waiter stack.
 */
public class SyncState {
    public volatile Listener listener;
    public volatile Object result;
    public volatile Waiter waiter;
}
