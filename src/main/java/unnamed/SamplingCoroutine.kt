/*
 * Starts the owner's sampler in the given scope, with the fixed period wrapped in an Interval.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SamplingCoroutine(
    private val owner: SampleOwner,
    private val periodMillis: Long
) {
    suspend fun run(scope: CoroutineScope) {
        owner.sampler(scope, Interval(periodMillis))
    }
}
