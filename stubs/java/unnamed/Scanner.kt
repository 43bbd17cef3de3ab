package unnamed

/**
 * Stand-in for a source whose first pending entry is written to its writer, when it has one.
 */
class Scanner(private val entries: List<Entry>, val writer: EntryWriter?) {
    fun peekEntry(): Entry? = entries.firstOrNull()
}
