/*
 * Runs one suspend step chosen by kind, casting target to a Scanner, Syncer or Waiter. Scanner and
 * Syncer copy their peeked entry's key and raw value to a writer or sink. Waiter suspends the
 * coroutine until its stored continuation is resumed.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

internal class MultiStepCoroutine(
    private val kind: Int,
    private val target: Any
) {

    suspend operator fun invoke() {
        // Any kind other than 0 or 1, for example 7, takes the Waiter cast.
        when (kind) {
            0 -> runScanner(target as Scanner)
            1 -> runSyncer(target as Syncer)
            else -> runWaiter(target as Waiter)
        }
    }

    // -------------- S C A N N E R --------------

    private suspend fun runScanner(
        scanner: Scanner
    ) {

        val e = scanner.peekEntry()
            ?: return

        val key = e.key
        val value = e.value.raw

        val writer = scanner.writer
            ?: return

        writer.write(key, value)
    }

    // -------------- S Y N C E R --------------

    private suspend fun runSyncer(
        syncer: Syncer
    ) {

        syncer.prepareEntries()

        val e = syncer.peekEntry()

        // done is set on the empty path and the write path alike, so a null sink still marks the
        // sync as done.
        if (e == null) {
            syncer.done = true
            return
        }

        val key = e.key
        val value = e.value.raw

        val target = syncer.sink

        if (target != null) {
            target.write(key, value)
        }

        syncer.done = true
    }

    // -------------- W A I T E R --------------

    private suspend fun runWaiter(
        waiter: Waiter
    ) = suspendCancellableCoroutine<Unit> { cont ->
        waiter.controller.active.value = true
        // The coroutine stays suspended until whoever holds this continuation resumes it or it is
        // cancelled.
        waiter.continuation = cont
    }
}
