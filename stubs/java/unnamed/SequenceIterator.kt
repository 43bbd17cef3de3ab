package unnamed

/**
 * Stand-in for kotlin's SequenceScope: takes the values a sequence builder yields; the builder
 * hands it in.
 */
interface SequenceIterator {
    suspend fun emit(value: Any?)
}
