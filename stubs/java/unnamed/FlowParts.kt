package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

/*
 * Stand-ins for kotlinx.coroutines' flow sharing and fusing pieces as the files call them.
 */

/** kotlinx's Channel.CHANNEL_DEFAULT_CAPACITY. */
object ChannelDefaults {
    /**
     * The value is fixed at 64 here, while kotlinx reads it from a system property with 64 as the
     * default.
     */
    @JvmField val CAPACITY: Int = 64
}

/** kotlinx's FusibleFlow: fuses a context, capacity and overflow into the flow. */
interface FusibleFlow {
    fun b(context: CoroutineContext?, capacity: Int, overflow: BufferOverflow?): Flow<*>
}

/** kotlinx's ChannelFlow: its context (f), capacity (g) and overflow (h), and the flow without channel operators (f()). */
abstract class ChannelFlow(@JvmField val f: CoroutineContext, @JvmField val g: Int, @JvmField val h: BufferOverflow) : Flow<Any?> {
    abstract fun f(): Flow<*>?
}

/** kotlinx's SharingConfig: extra buffer, overflow, context and upstream. */
data class SharingConfig(val extraBufferCapacity: Int, val onBufferOverflow: BufferOverflow, val context: CoroutineContext, val upstream: Flow<*>)
