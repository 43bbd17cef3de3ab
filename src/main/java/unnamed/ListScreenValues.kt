/*
 * The command list's view-model base, its state, intents and effects, and its source of command
 * names. A Provider holds a lazily built state flow and a buffered effect channel. Intents and
 * effects are data classes, and ShellToolSource lists the commands found on the root shell's PATH.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/*
 * The command list screen: its base view model, state, intents and effects, and what it is built
 * from.
 */

/** A view model with a state and one-shot effects. */
abstract class Provider : ViewModel() {
    /**
     * Called once, on the first read of state, because state is lazy; subclasses must be able to
     * build their state at that moment.
     */
    abstract fun createInitialState(): ListState

    val state: MutableStateFlow<ListState> by lazy { MutableStateFlow(createInitialState()) }

    // one-shot: kept until the screen takes it, even when sent before it collects
    private val _effects = Channel<Any>(Channel.BUFFERED)
    /**
     * receiveAsFlow delivers each effect to one collector only, so with several collectors each
     * effect reaches just one of them.
     */
    val effects: Flow<Any> = _effects.receiveAsFlow()

    fun setEffect(effect: Any) {
        // trySend never suspends. Once the buffer is full, the send fails and the effect is
        // dropped.
        _effects.trySend(effect)
    }
}

/** What the command list shows: whether it loads, the commands (plugins) and the search results (plugins2). */
data class ListState(val isLoading: Boolean, val plugins: List<ShellCommand>, val plugins2: List<ShellCommand>)

/** What the user asks of the command list. */
abstract class ListIntent

/** Select a command. */
data class Select(val item: ShellCommand) : ListIntent()

/** Show only the commands that match the query. */
data class Filter(val query: String) : ListIntent()

/** Search the commands for the query. */
data class Search(val query: String) : ListIntent()

/** An effect of the list by kind: 15 a selected command, 16 a run. */
data class IntentEffect(val kind: Int, val intent: ListIntent)

/** The string resources a screen shows. */
typealias ResourceProvider = StringProvider

/** What the command list is built from: the shell engine and the preferences. */
class Settings(val executor: Any, val preferences: Any)

/** The names of all shell commands. */
interface ToolSource {
    suspend fun getTools(): List<*>
}

/** The names of the commands on the root shell's PATH. */
class ShellToolSource(private val executor: ShellExecutor) : ToolSource {
    /**
     * The script splits PATH on colons and lists each directory, hiding errors for missing ones.
     * Blank lines are removed, and a name found in two directories is kept once. A null read gives
     * an empty list.
     */
    override suspend fun getTools(): List<*> =
        executor.read("IFS=:; for d in \$PATH; do ls \"\$d\" 2>/dev/null; done")?.lines()?.filter { it.isNotBlank() }?.distinct() ?: emptyList<String>()
}

/** A command found on the device: its name, how to run it plainly and as root, its owner and access. */
data class ScanResult(val cmd: String, val consoleCommand: String, val consoleRoot: String, val user: String, val group: String, val access: String)
