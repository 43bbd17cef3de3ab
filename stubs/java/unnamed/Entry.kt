package unnamed

/** Stand-in for a keyed entry of a Scanner or Syncer. */
class Entry(val key: String, val value: EntryValue)
