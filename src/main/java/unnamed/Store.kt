/*
 * Keeps a name-sorted list of stored parameters in state, loaded once at construction from the
 * repository. remove and undoRemove each launch a RetryCoroutine in viewModelScope: kind 1 for the
 * given parameter, and kind 0 for lastRemoved. withRequest gives the list with a parameter added
 * back in name order, and withRetry gives it with that parameter dropped by id. ParamSaver and
 * RemoveTask wrap the repository's restore and delete calls. Effects go through a buffered
 * channel, so each one reaches a single collector.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** What the stored parameters' list shows. */
data class RetryState(val items: List<ShellCommand> = emptyList())

/** The items with the parameter put back, by name. */
fun withRequest(items: List<ShellCommand>, param: ShellCommand): List<ShellCommand> = (items + param).sortedBy { it.name }

/** The items without the parameter. */
fun withRetry(items: List<ShellCommand>, param: ShellCommand): List<ShellCommand> = items.filter { it.id != param.id }

/** A one-shot effect about a parameter by kind (2: removed, with undo). */
data class CommandEffect(val param: ShellCommand, val kind: Int)

/** Stores a removed parameter again under its id; gives the id. */
class ParamSaver(private val repository: KernelParamRepository) {
    suspend fun save(param: ShellCommand): Long = repository.restoreParam(param.toOutput())
}

/** Removes parameters through its repository. */
class ParamRemover(val repository: KernelParamRepository)

/** Deletes the parameter; gives the rows deleted. */
class RemoveTask(private val param: ShellCommand, private val repository: KernelParamRepository, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int = repository.deleteParam(param.toOutput())
}

/** The stored parameters' list: removes one with an undo, and puts it back. */
class Store(private val repository: KernelParamRepository) : ViewModel() {
    val saver = ParamSaver(repository)
    val remover = ParamRemover(repository)
    val state = MutableStateFlow(RetryState())
    var lastRemoved: ShellCommand? = null

    // one-shot: kept until the screen takes it, even when sent before it collects
    private val _effects = Channel<Any>(Channel.BUFFERED)
    val effects: Flow<Any> = _effects.receiveAsFlow()

    init {
        // Runs once per Store, and sorting by name shows items named b and a as a, b.
        viewModelScope.launch { state.value = RetryState(repository.getParams().map(ShellCommand::of).sortedBy { it.name }) }
    }

    fun setEffect(effect: CommandEffect) {
        // Never suspends, so non-suspending code can call it; if the buffer is full, trySend
        // returns a failure instead of waiting.
        _effects.trySend(effect)
    }

    fun remove(param: ShellCommand) {
        viewModelScope.launch { RetryCoroutine(1, this@Store, param)(this) }
    }

    fun undoRemove() {
        // Nothing is launched when no removal has been recorded in lastRemoved.
        val removed = lastRemoved ?: return
        viewModelScope.launch { RetryCoroutine(0, this@Store, removed)(this) }
    }
}
