/*
 * Drives the list screen's state. On creation it starts loading tools, and handleIntent sends each
 * user intent either to a coroutine runner or out as an effect. loadItems fetches the tools and
 * reads the busybox preference and the executor. It then runs a scan flow on the engine's
 * dispatcher and maps every scan result to a ShellCommand. Search keeps at most one live job by
 * cancelling the previous one on each new query.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ListViewModel(
    // Зависимости
    private val toolSource: ToolSource, // Получение списка всех shell команд
    private val settings: Settings,
    private val resources: ResourceProvider
) : Provider() {

    // Переменные

    private var searchJob: Job? = null

    private val items = mutableListOf<ShellCommand>()

    private val pending = mutableListOf<ShellCommand>()

    init {
        // This is launched from init on viewModelScope, so it starts once per instance and is
        // cancelled when the view model is cleared.
        viewModelScope.launch(block = ToolRunner(this, null, 14))
    }

    // ------------------------------------- c o r o u t i n e -----------------------------------

    suspend fun loadItems(): List<ShellCommand> {
        val tools = toolSource.getTools()

        val executorSettings = settings.executor

        // This assumes preferences is a PreferenceStore, and the cast throws otherwise. A missing
        // key reads as false.
        val switchBusybox = (settings.preferences as PreferenceStore).prefs.getBoolean("use_busybox", false)
        val engine = executorSettings as ShellExecutor

        val params = ShellScan(
            switchBusybox = switchBusybox,
            commandList = tools,
            shellEngine = engine,
            completion = null
        )
        // flowOn runs the scan upstream on the engine's dispatcher. toList suspends until the flow
        // completes, so the list is returned only after the whole scan finishes.
        val rv =
            flow<ScanResult>(params)
                .flowOn(engine.dispatcher)
                .toList()
                .map {
                    ShellCommand(
                        cmd = it.cmd,
                        consoleCommand = it.consoleCommand,
                        consoleRoot = it.consoleRoot,
                        user = it.user,
                        group = it.group,
                        access = it.access,
                    )
                }

        return rv
    }

    // ------------------------------------- s t a t e --------------------------------------------

    override fun createInitialState() = ListState(
        isLoading = false,
        plugins = emptyList(),
        plugins2 = emptyList(),
    )

    // ------------------------------------- e v e n t --------------------------------------------

    fun handleIntent(intent: ListIntent) {
        when (intent) {
            is Select -> {
                viewModelScope.launch(
                    block = ToolRunner(this@ListViewModel, intent.item, null, 15)
                )
            }

            is Filter -> {
                viewModelScope.launch(
                    block = KeyParallel(this@ListViewModel, intent.query, null, 1)
                )
            }

            is Search -> {
                val query = intent.query
                // The earlier job is cancelled even when no new search will start.
                searchJob?.cancel()
                // An empty query clears plugins2. A query of 1 to 3 characters, such as "abc",
                // only cancels the old search and leaves plugins2 unchanged.
                if (query.isEmpty()) {
                    state.update { it.copy(plugins2 = emptyList()) }
                } else if (query.length >= 4) {
                    // a search only starts from four characters on
                    searchJob = viewModelScope.launch(
                        block = KeyParallel(this@ListViewModel, query, null, 2)
                    )
                }
            }

            is Run -> {
                // Run does no work here. The intent is passed on inside an effect.
                setEffect(IntentEffect(16, intent))
            }
        }
    }

}
