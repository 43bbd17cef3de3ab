package unnamed;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for the lock a state holder's updates take: acquired, then released by its owner.
 */
public final class UpdateLock {
    private final ReentrantLock lock = new ReentrantLock();

    public void acquire() {
        lock.lock();
    }

    public void release(Object owner) {
        lock.unlock();
    }
}
