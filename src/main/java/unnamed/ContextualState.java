/*
 * Pairs a MutableHolder with a CoroutineContext so that one object serves both as a value holder
 * and as a coroutine scope. Reads and writes go straight to the delegate, and the scope reports
 * the context given at construction.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ContextualState implements MutableHolder, CoroutineScope {
    public final MutableHolder delegate;
    public final CoroutineContext context;

    public ContextualState(MutableHolder delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override // unnamed.MutableHolder
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override // unnamed.MutableHolder
    public final void setValue(Object value) {
        this.delegate.setValue(value);
    }
}
