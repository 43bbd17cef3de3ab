package unnamed;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Holds one Source fixed at construction: its state. An update copies the state's value to
 * lastValue under updateLock and completes the result waiting for it.
 */
public final class StateHolder {

    public final Source source;

    public Object owner;
    public final UpdateLock updateLock = new UpdateLock();
    public Object lastValue;
    public CompletableDeferred<Object> pendingResult;

    public StateHolder(Source source) {
        this.source = source;
    }

    /** The source, as the state an update reads. */
    public Source getState() {
        return source;
    }

    /** The state's value. */
    public Object getValue() {
        return source.getValue();
    }

}
