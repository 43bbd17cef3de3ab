package unnamed

import kotlinx.coroutines.yield

/** Stand-in for the wait before delayed work goes on: lets other coroutines run first. */
object DelayHelper {
    suspend fun await() = yield()
}
