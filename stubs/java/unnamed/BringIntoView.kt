package unnamed

/*
 * Stand-ins for Compose foundation's bring-into-view pieces TaskDispatcher uses: the vector of
 * requester nodes, a node, and the call that asks a node's scrollable parents to show bounds.
 */

/** Compose's MutableVector: the slots and how many are used. */
class TaskList<T>(var items: Array<T?>) {
    var count = 0

    fun add(item: T) {
        if (count == items.size) items = items.copyOf(count * 2)
        items[count++] = item
    }
}

/** A bring-into-view requester node: its scrollable parents scroll until the bounds show. */
interface Task {
    suspend fun bringIntoView(bounds: () -> Holder?)
}

/** Compose foundation's bringIntoView(node, boundsProvider). */
object TaskRunner {
    suspend fun run(task: Task, bounds: ActionDispatcher) = task.bringIntoView { bounds.compute() as Holder? }
}
