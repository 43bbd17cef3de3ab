/*
 * Wraps two suspend lambdas; each companion function runs one of them on the owner it is given,
 * once per call.
 */
package unnamed

/** The owner of two coroutine tasks, run by BranchingCoroutine. */
class TaskOwner(private val primaryTask: suspend () -> Unit, private val secondaryTask: suspend () -> Unit) {
    companion object {
        suspend fun runPrimaryTask(owner: TaskOwner) = owner.primaryTask()

        suspend fun runSecondaryTask(owner: TaskOwner) = owner.secondaryTask()
    }
}
