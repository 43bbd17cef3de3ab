package unnamed

import kotlinx.io.Buffer

/** Moves every byte of [source] into this buffer and tells how many there were. */
fun Buffer.bytesSince(source: Buffer): Long = transferFrom(source)
