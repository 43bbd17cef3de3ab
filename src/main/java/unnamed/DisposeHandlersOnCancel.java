/*
 * Cancellation handler that disposes the handles of its AwaitNodes in array order, either from
 * onCancellation or through a direct disposeAll call.
 */
package unnamed;

public final class DisposeHandlersOnCancel implements CancelHandler {
    public final AwaitNode[] handlers;

    public DisposeHandlersOnCancel(final AwaitNode[] handlers) {
        this.handlers = handlers;
    }

    @Override
    public final void onCancellation(final Throwable t) {
        disposeAll();
    }

    public final void disposeAll() {
        final AwaitNode[] handlers = this.handlers;
        for (AwaitNode node : handlers) {
            final Disposable handle = node.handle;
            // A null handle ends the loop with an exception, so nodes after it keep their handles
            // undisposed.
            if (handle == null) {
                KoinContextHolder.throwUninitialized("handle");
                throw null;
            }
            handle.dispose();
        }
    }

    @Override
    public final String toString() {
        return "DisposeHandlersOnCancel[" + this.handlers + "]";
    }
}
