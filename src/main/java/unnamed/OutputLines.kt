/*
 * Yields the text's lines lazily, and each call to iterator starts again from the first line.
 */
package unnamed

/** The lines of a command's output. */
class OutputLines(private val text: String) : Iterable<String> {
    override fun iterator() = text.lineSequence().iterator()
}
