package unnamed

/** Stand-in for kotlinx's internal Symbol: a marker shown as its name in angle brackets. */
class NamedSymbol(val symbol: String, val kind: Int) {
    override fun toString() = "<$symbol>"
}
