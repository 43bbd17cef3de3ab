/*
 * A suspend function object that publishes a single status update block, carrying the snapshot and
 * the interval's millis as its timestamp.
 */
package unnamed

class StatusUpdateCoroutine(
    private val owner: Lifecycle
) : suspend (TaskSource, Interval) -> Unit {
    override suspend fun invoke(snapshot: TaskSource, interval: Interval) {
        val now = interval.millis
        if (owner.active) {
            // Nothing is published when the owner is inactive or has no listener.
            owner.listener?.let { listener ->
                StatusPublisher.publish(
                    StatusUpdateBlock(
                        snapshot = snapshot,
                        timestamp = now,
                        listener = listener,
                        owner = owner
                    )
                )
            }
        }
    }
}
