package unnamed;

/**
 * Stand-in for the atomic helper of a resolvable future (AbstractFuture.AtomicHelper): the swaps
 * and writes on a future's listener stack, result and waiter stack.
 */
public abstract class UpdaterBase {
    public abstract boolean casListenerHead(SyncState syncState, Listener expect, Listener update);

    public abstract boolean casResult(SyncState syncState, Object expect, Object update);

    public abstract boolean casWaiter(SyncState syncState, Waiter expect, Waiter update);

    public abstract void setNextWaiter(Waiter waiter, Waiter next);

    public abstract void setOwner(Waiter waiter, Thread thread);
}
