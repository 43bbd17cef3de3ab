package unnamed

/** Stand-in for the publisher of status updates: it delivers each one at once. */
object StatusPublisher {
    fun publish(block: StatusUpdateBlock) = block.run()
}
