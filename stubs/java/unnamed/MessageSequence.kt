package unnamed

import kotlin.coroutines.Continuation

/**
 * Stand-in for the sequence body that describes a failed op, one line each: its left and right
 * inputs and its context.
 */
class MessageSequence(private val owner: OpExecutionException, completion: Continuation<*>?) {
    suspend fun SequenceScope<String>.yieldLines() {
        yield("Left input: ${owner.left}")
        yield("Right input: ${owner.right}")
        yield("Op context: ${owner.source}")
    }
}
