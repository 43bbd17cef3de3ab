package unnamed

/** A key named by a string. */
data class NamedKey(val name: String)
