package unnamed

/**
 * Stand-in for a source that loads its entries when asked, hands the first one to its sink and is
 * then done.
 */
class Syncer(private val load: () -> List<Entry>, val sink: EntryWriter?) {
    private var entries = emptyList<Entry>()
    var done = false

    fun prepareEntries() {
        entries = load()
    }

    fun peekEntry(): Entry? = entries.firstOrNull()
}
