/*
 * Runs the same scenario against JobLauncher and SingleJobLauncher. Emitting a second value must
 * cancel the block still running for the first one with a SupersededValueException, and that block
 * must finish before the second block starts.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.jvm.internal.Ref

class CollectLatestTest {
    @Test
    fun aNewValueCancelsAndJoinsTheBlockOfThePreviousOne() = runBlocking {
        val launchers = listOf<(Ref.ObjectRef<Job?>, CoroutineScope, Function2<Any?, Any?, Any?>) -> FlowCollector<Any?>>(
            ::JobLauncher, ::SingleJobLauncher
        )
        for (launcher in launchers) {
            val log = mutableListOf<String>()
            val action: suspend (Any?) -> Unit = { value ->
                log += "start $value"
                try {
                    awaitCancellation()
                } catch (e: CancellationException) {
                    log += "cancelled $value by ${e.javaClass.simpleName}"
                    throw e
                }
            }
            // holder receives the current Job; the test cancels the last block through it so that
            // runBlocking, which waits for its children, can return.
            val holder = Ref.ObjectRef<Job?>()
            @Suppress("UNCHECKED_CAST")
            val collector = launcher(holder, this, action as Function2<Any?, Any?, Any?>)
            collector.emit(1)
            collector.emit(2)
            // This log order shows that the old block was cancelled and had finished before the
            // new one started.
            assertEquals(listOf("start 1", "cancelled 1 by SupersededValueException", "start 2"), log)
            holder.element!!.cancel()
        }
    }
}
