@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "DEPRECATION_ERROR")

package unnamed

/** Stand-in for kotlinx's ThreadLocalEventLoop under the calls the files make: hands on to it. */
internal object ThreadLocalEventLoop {
    /** The event loop of this thread, made when there is none. */
    fun eventLoop(): EventLoop = kotlinx.coroutines.ThreadLocalEventLoop.eventLoop

    /** The event loop of this thread, or null. */
    val threadLocal: ThreadLocal<EventLoop?> = object : ThreadLocal<EventLoop?>() {
        // A value set on this ThreadLocal is never read back, because get asks kotlinx.
        override fun get(): EventLoop? = kotlinx.coroutines.ThreadLocalEventLoop.currentOrNull()
    }
}
