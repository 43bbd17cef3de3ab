package unnamed

/** Stand-in for kotlin's iterator { } builder. */
object SequenceBuilder {
    @JvmStatic
    fun build(sequence: MessageSequence) = MessageIterator(iterator { with(sequence) { yieldLines() } })
}
