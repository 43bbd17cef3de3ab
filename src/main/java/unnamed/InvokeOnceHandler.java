/*
 * Job node that forwards a throwable to its wrapped handler at most once. A compare-and-set of
 * _invoked$volatile from 0 to 1 lets exactly one caller through even when several threads call l
 * at the same time; k always returns true.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnceHandler extends JobNode {
    public static final AtomicIntegerFieldUpdater invokedUpdater;
    private volatile int _invoked$volatile;
    public final UnaryFunction handler;

    static {
        invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked$volatile");
    }

    public InvokeOnceHandler(UnaryFunction handler) {
        this.handler = handler;
    }

    @Override
    public final boolean k() {
        return true;
    }

    @Override
    public final void l(Throwable e) {
        // Only the first call reaches the handler.
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            this.handler.invoke(e);
        }
    }
}
