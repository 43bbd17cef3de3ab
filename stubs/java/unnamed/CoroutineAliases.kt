@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "DEPRECATION_ERROR")

package unnamed

// kotlinx.coroutines' own types under the names the files use without importing them.

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias CoroutineStart = kotlinx.coroutines.CoroutineStart
typealias Dispatchers = kotlinx.coroutines.Dispatchers
/**
 * The element type is fixed to Any? here, while kotlinx's ReceiveChannel is generic over its
 * element type.
 */
typealias ReceiveChannel = kotlinx.coroutines.channels.ReceiveChannel<Any?>
internal typealias CompletedExceptionally = kotlinx.coroutines.CompletedExceptionally
internal typealias Incomplete = kotlinx.coroutines.Incomplete
internal typealias EventLoop = kotlinx.coroutines.EventLoop
typealias Continuation = kotlin.coroutines.Continuation<Any?>
typealias Job = kotlinx.coroutines.Job
typealias ChannelIterator = kotlinx.coroutines.channels.ChannelIterator<Any?>
