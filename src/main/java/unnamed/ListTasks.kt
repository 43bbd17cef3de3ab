/*
 * Coroutine bodies that the command list launches. ToolRunner and KeyParallel update the list view
 * model's state or send it an effect. ShellScan emits one ScanResult per listed file from a single
 * shell run.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/*
 * The command list's coroutine bodies: loading, selecting, filtering, searching, and the scan of the
 * commands through the shell.
 */

/** Kind 14 loads the commands into the list; kind 15 hands a selected command to the screen. */
internal class ToolRunner(private val viewModel: ListViewModel, private val item: ShellCommand?, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    /**
     * This constructor has no item, so it must not be used with kind 15, which dereferences item.
     */
    constructor(viewModel: ListViewModel, completion: Continuation<*>?, kind: Int) : this(viewModel, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 15 only sends the effect and leaves the state unchanged.
        if (kind == 15) {
            viewModel.setEffect(IntentEffect(15, Select(item!!)))
            return
        }
        // isLoading is set before loading starts and cleared in the same update that stores the
        // items.
        viewModel.state.update { it.copy(isLoading = true) }
        val items = viewModel.loadItems()
        viewModel.state.update { it.copy(isLoading = false, plugins = items) }
    }
}

/** Kind 1 keeps the commands whose name holds the query; kind 2 puts them in the search results. */
internal class KeyParallel(private val viewModel: ListViewModel, private val query: String, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Matching ignores case: the query ls matches LS and also als, and an empty query keeps
        // every command.
        val matches = viewModel.loadItems().filter { it.cmd.contains(query, ignoreCase = true) }
        // Any kind other than 1 writes to the search results.
        viewModel.state.update { if (kind == 1) it.copy(plugins = matches) else it.copy(plugins2 = matches) }
    }
}

/**
 * Scans the commands in one root-shell run: each found on the PATH is listed with ls -l, giving
 * its access, owner and group; busybox runs it when switchBusybox is on.
 */
class ShellScan(
    private val switchBusybox: Boolean,
    private val commandList: List<*>,
    private val shellEngine: ShellExecutor,
    completion: Continuation<*>?,
) : suspend (FlowCollector<ScanResult>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ScanResult>) {
        if (commandList.isEmpty()) return
        // Each name is single-quoted with its own quotes removed so that it cannot end the
        // quoting; for example, it's becomes 'its'.
        val names = commandList.joinToString(" ") { "'" + it.toString().replace("'", "") + "'" }
        // a command whose file cannot be listed is left out
        val listing = shellEngine.read("ls -lL \$(for c in $names; do command -v \"\$c\"; done) 2>/dev/null; true") ?: return
        for (line in listing.lines()) {
            val fields = line.trim().split(Regex("\\s+"))
            // Blank lines and any line with fewer than four fields are skipped.
            if (fields.size < 4) continue
            // The last field is the file's path, and its last segment is the name: /system/bin/ls
            // gives ls.
            val cmd = fields.last().substringAfterLast('/')
            val console = (if (switchBusybox) "busybox " else "") + cmd
            // In ls -l output, field 0 is the mode, field 2 the owner and field 3 the group.
            collector.emit(ScanResult(cmd, console, "su -c $console", fields[2], fields[3], fields[0]))
        }
    }
}
