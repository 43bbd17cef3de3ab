/*
 * Gives compare-and-set behaviour for the listener, result and waiter slots of a SyncState by
 * holding that SyncState's monitor while it checks and writes. Callers that lock the same object
 * therefore see each swap as one step. The two Waiter setters write their field with no lock.
 */
package unnamed;

public final class AtomicSlotUpdater extends UpdaterBase {
    @Override // unnamed.UpdaterBase
    public final boolean casListenerHead(SyncState syncState, Listener expect, Listener update) {
        synchronized (syncState) {
            // This is an identity test, so an equal but distinct object counts as a mismatch and
            // the slot is left as it was.
            if (syncState.listener != expect) {
                return false;
            }
            syncState.listener = update;
            return true;
        }
    }

    @Override // unnamed.UpdaterBase
    public final boolean casResult(SyncState syncState, Object expect, Object update) {
        synchronized (syncState) {
            if (syncState.result != expect) {
                return false;
            }
            syncState.result = update;
            return true;
        }
    }

    @Override // unnamed.UpdaterBase
    public final boolean casWaiter(SyncState syncState, Waiter waiter, Waiter waiter2) {
        synchronized (syncState) {
            if (syncState.waiter != waiter) {
                return false;
            }
            syncState.waiter = waiter2;
            return true;
        }
    }

    @Override // unnamed.UpdaterBase
    public final void setNextWaiter(Waiter waiter, Waiter waiter2) {
        waiter.next = waiter2;
    }

    @Override // unnamed.UpdaterBase
    public final void setOwner(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
