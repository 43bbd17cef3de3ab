package unnamed

/**
 * Stand-in for Compose's AwaitPointerEventScope: the next event at a stage, the request it serves
 * and whether it is still active; Compose hands it in.
 */
interface SelectionKey {
    val request: SelectionRequest

    suspend fun select(stage: SelectionStage): SelectionEvent

    fun isActive(): Boolean
}
