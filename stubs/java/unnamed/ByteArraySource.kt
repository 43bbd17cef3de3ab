package unnamed

import kotlinx.io.Buffer

/** Stand-in for a ktor channel over bytes it already has: a request moves them all into its buffer. */
class ByteArraySource(private var bytes: ByteArray) : BufferedSource {
    private val buffer = Buffer()
    private var failure: Throwable? = null

    override fun getFailure() = failure

    override fun isExhausted() = bytes.isEmpty() && buffer.exhausted()

    override suspend fun request(byteCount: Int): Boolean {
        buffer.write(bytes)
        bytes = ByteArray(0)
        return buffer.size >= byteCount
    }

    override fun getBuffer() = buffer

    override fun cancel(exception: Throwable) {
        failure = exception
    }
}
