package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Stand-in for kotlinx's ThrowingCollector: a collector that has already failed with error. */
class ThrowingCollector(@JvmField val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw error
}
