package unnamed

import kotlinx.io.Buffer

/** Stand-in for ktor's ByteReadChannel: bytes that arrive in a buffer on request. */
interface BufferedSource {
    fun getFailure(): Throwable?

    fun isExhausted(): Boolean

    suspend fun request(byteCount: Int): Boolean

    fun getBuffer(): Buffer

    fun cancel(exception: Throwable)
}
