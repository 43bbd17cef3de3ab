package unnamed

import kotlinx.coroutines.yield

/**
 * Stand-in for the wait before delayed work goes on (await: lets other coroutines run first), and
 * for Compose's request to rebuild a node's layers, counted on the node.
 */
object DelayHelper {
    /** Cancels the job. */
    @JvmStatic
    fun cancel(job: CancellableJob) = job.job.cancel()

    suspend fun await() = yield()

    /** Compose's draw invalidation of a text node, counted on it. */
    @JvmStatic
    fun reschedule(node: ResettableNode) {
        // This only counts, while Compose's invalidateDraw schedules the node to draw again.
        node.drawInvalidations++
    }

    @JvmStatic
    fun invalidateLayers(node: DrawModifierNode) {
        node.layerInvalidations++
    }
}
