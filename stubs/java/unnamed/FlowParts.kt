package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/*
 * Stand-ins for kotlinx.coroutines' flow sharing and fusing pieces under their shrunk names.
 */

/** kotlin's CoroutineContext under its shrunk name. */
typealias ad0 = CoroutineContext

/** plus, under its shrunk name. */
fun CoroutineContext.p(other: CoroutineContext): CoroutineContext = this + other

/** kotlin's EmptyCoroutineContext. */
object qt0 {
    @JvmField val f: ad0 = EmptyCoroutineContext
}

/** kotlinx's BufferOverflow. */
typealias ss = BufferOverflow

/** kotlinx's Channel.CHANNEL_DEFAULT_CAPACITY. */
object ox {
    @JvmField val b: Int = 64
}

/** kotlinx's Flow under its shrunk name. */
typealias hz0 = Flow<*>

/** kotlinx's FusibleFlow: fuses a context, capacity and overflow into the flow. */
interface c61 {
    fun b(context: ad0?, capacity: Int, overflow: ss?): hz0
}

/** kotlinx's ChannelFlow: its context (f), capacity (g) and overflow (h), and the flow without channel operators (f()). */
abstract class rx(@JvmField val f: ad0, @JvmField val g: Int, @JvmField val h: ss) : Flow<Any?> {
    abstract fun f(): hz0?
}

/** kotlinx's SharingConfig: extra buffer, overflow, context and upstream. */
data class bb(val extraBufferCapacity: Int, val onBufferOverflow: ss, val context: ad0, val upstream: hz0)
