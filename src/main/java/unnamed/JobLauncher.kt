/*
 * Two FlowCollectors give latest-value-wins handling through a Job reference they share with their
 * caller. On each emission the running job is cancelled and joined before a new job is launched
 * for the new value. The two classes differ only in the last argument they pass to
 * LatestValueBlock.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class JobLauncher(
    val jobHolder: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val block: Function2<Any?, Any?, Any?>
) : FlowCollector<Any?> {

    // Cancels the previous job and waits for it before launching one for the new value.
    override suspend fun emit(value: Any?) {
        val oldJob = jobHolder.element
        if (oldJob != null) {
            // The SupersededValueException cause lets the old block tell replacement apart from
            // other cancellation.
            oldJob.cancel(SupersededValueException())
            // Joining waits for the old block to finish, so two blocks never run at the same time
            // for successive values.
            oldJob.join()
        }

        // UNDISPATCHED runs the new block in the emitting thread up to its first suspension, so it
        // starts before emit returns.
        jobHolder.element = scope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = LatestValueBlock(block, value, scope, null, 0)
        )
    }
}

class SingleJobLauncher(
        val jobHolder: Ref.ObjectRef<Job?>,
        val scope: CoroutineScope,
        val block: Function2<Any?, Any?, Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val oldJob = jobHolder.element
        if (oldJob != null) {
            // Same as JobLauncher.
            oldJob.cancel(SupersededValueException())
            oldJob.join()
        }

        jobHolder.element = scope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = LatestValueBlock(block, value, scope, null, 1)
        )
    }
}
