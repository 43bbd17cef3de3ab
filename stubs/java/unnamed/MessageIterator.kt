package unnamed

/** Stand-in for the iterator a sequence builder gives. */
class MessageIterator(private val lines: Iterator<String>) : Iterator<String> by lines
