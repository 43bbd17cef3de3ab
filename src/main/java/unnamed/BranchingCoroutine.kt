package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Picks the TaskOwner task from variant each time it is invoked.
 */
class BranchingCoroutine(
    private val owner: TaskOwner,
    private val variant: Int,       // 0 runs the primary task, anything else the secondary one
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (variant == 0) {
            TaskOwner.runPrimaryTask(owner)
        } else {
            TaskOwner.runSecondaryTask(owner)
        }
    }
}
