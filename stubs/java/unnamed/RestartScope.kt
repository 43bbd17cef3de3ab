package unnamed

/**
 * Stand-in for Compose's RecomposeScope of a restartable group: the block that runs the group
 * again, under each name the files give it (updateBlock, d, block).
 */
class RestartScope {
    @JvmField
    var updateBlock: Any? = null

    var d: Any?
        get() = updateBlock
        set(value) {
            updateBlock = value
        }

    var block: Any?
        get() = updateBlock
        set(value) {
            updateBlock = value
        }
}
