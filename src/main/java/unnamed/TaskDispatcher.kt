/*
 * Runs the first count tasks of the list in order, and each run gets a new ActionDispatcher built
 * over the holder.
 */
package unnamed

class TaskDispatcher {
    val tasks = TaskList<Task>(arrayOfNulls(16))

    suspend fun dispatchAll(holder: Holder) {
        val buffer = tasks.items
        val count = tasks.count
        for (i in 0 until count) {
            TaskRunner.run(buffer[i]!!, ActionDispatcher(6, holder))
        }
    }
}
