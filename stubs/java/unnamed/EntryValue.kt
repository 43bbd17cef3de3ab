package unnamed

/** Stand-in for an entry's value, with its raw form. */
class EntryValue(val raw: Any?)
