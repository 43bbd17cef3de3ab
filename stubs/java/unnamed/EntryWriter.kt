package unnamed

/** Stand-in for where a Scanner or Syncer writes an entry. */
fun interface EntryWriter {
    fun write(key: String, raw: Any?)
}
