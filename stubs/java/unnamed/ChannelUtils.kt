@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "DEPRECATION_ERROR")

package unnamed

import kotlinx.coroutines.channels.cancelConsumed

/** Stand-in for kotlinx's cancelConsumed: cancels a consumed channel with the failure as cause. */
object ChannelUtils {
    @JvmStatic
    fun cancelConsumed(channel: ReceiveChannel, cause: Throwable?) = channel.cancelConsumed(cause)
}
