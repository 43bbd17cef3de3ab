package unnamed

import kotlinx.coroutines.CoroutineScope

/** Stand-in for what samples in a scope every interval; its caller hands it in. */
interface SampleOwner {
    suspend fun sampler(scope: CoroutineScope, interval: Interval)
}
