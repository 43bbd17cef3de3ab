package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.Continuation

/*
 * Stand-ins for Compose foundation's hover interactions: the hoverable node (Repository), its
 * interaction source (EventTarget), the Enter interaction (MutableCollector), the Exit for an
 * Enter (WrappedCollector) and the launched emit (CollectJob).
 */

/** Compose's HoverableNode: the source it emits to, the scope it launches in, the Enter pending an Exit. */
class Repository(@JvmField var target: EventTarget?, val scope: CoroutineScope) {
    @JvmField
    var pending: MutableCollector? = null
}

/** Compose's MutableInteractionSource: the interactions emitted, as a shared flow. */
class EventTarget {
    /**
     * On overflow Compose's MutableInteractionSource drops the oldest interaction, but here emit
     * suspends while a collector lags sixteen behind.
     */
    val interactions = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    suspend fun emit(interaction: Any) = interactions.emit(interaction)
}

/** Compose's HoverInteraction.Enter. */
class MutableCollector

/** Compose's HoverInteraction.Exit of its Enter. */
class WrappedCollector(val enter: MutableCollector)

/** The launched emit of one interaction to the source (kind 0 an Enter, 1 an Exit). */
class CollectJob(
    private val target: EventTarget,
    private val interaction: Any,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = target.emit(interaction)
}
