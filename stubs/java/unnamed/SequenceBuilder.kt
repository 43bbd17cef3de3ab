package unnamed

/** Stand-in for kotlin's iterator { } builder (build), merged with a Compose invalidation (rebuild). */
object SequenceBuilder {
    /** Compose's semantics invalidation of a text node, counted on it (its other merged member). */
    @JvmStatic
    fun rebuild(node: ResettableNode) {
        node.semanticsInvalidations++
    }

    @JvmStatic
    fun build(sequence: MessageSequence) = MessageIterator(iterator { with(sequence) { yieldLines() } })
}
