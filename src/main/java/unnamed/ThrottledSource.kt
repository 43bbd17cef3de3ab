/*
 * Wraps a BufferedSource with a separate local buffer and tracks how many bytes have been taken
 * out of that buffer. Requests, failures and cancellation go to upstream. Each request or buffer
 * access first runs updateCount, which adds the drop in buffer size since the last check to
 * accumulated and then raises lastPosition by what bytesSince reports for the upstream buffer.
 */
package unnamed

import kotlinx.io.Buffer

class ThrottledSource(val upstream: BufferedSource) : BufferedSource {
    override fun getFailure(): Throwable? {
        return upstream.getFailure()
    }

    /** Running total of bytes taken out of [buffer].  */
    var accumulated = 0L

    override fun isExhausted(): Boolean {
        return buffer.exhausted() && upstream.isExhausted()
    }

    /** Size of [buffer] as of the last bookkeeping step.  */
    var lastPosition = 0L


    override suspend fun request(byteCount: Int): Boolean {
        updateCount()

        if (buffer.size >= byteCount) {
            return true
        }

        if (upstream.request(byteCount)) {
            updateCount()
            return true
        }

        return false
    }

    override fun getBuffer(): Buffer {
        updateCount()
        return buffer
    }

    override fun cancel(exception: Throwable) {
        upstream.cancel(exception)
    }

    @JvmField
    val buffer = Buffer()

    fun recordBufferPosition() {
        // Example: lastPosition is 100 and the size is now 60, so 40 bytes were consumed and
        // accumulated grows by 40.
        val consumed = lastPosition - buffer.size
        accumulated += consumed
        lastPosition = buffer.size
    }

    fun updateCount() {
        recordBufferPosition()
        val current = upstream.getBuffer()
        val read = buffer.bytesSince(current)

        lastPosition += read
    }
}
