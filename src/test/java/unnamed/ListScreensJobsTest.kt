/*
 * Runs the list screens' view models and stores against Room databases and a ShellExecutor under
 * Robolectric, and observes them through their state and effect flows. collect subscribes on an
 * unconfined scope so emitted effects land in a list straight away, and awaitMainUntil pumps the
 * main looper while work on other dispatchers posts back. Each test acts first, waits for the
 * state to settle, then checks the effects collected.
 */
package unnamed

import android.preference.PreferenceManager
import androidx.room.Room
import com.androidvip.sysctlgui.R
import com.androidvip.sysctlgui.data.db.ParamChangeHistoryDatabase
import com.androidvip.sysctlgui.data.db.ParamDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The change history, the stored parameters' list with undo, the command list and the edit route. */
@RunWith(RobolectricTestRunner::class)
class ListScreensJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val strings = StringProvider(context::getString)

    /**
     * Unconfined collection starts on the calling thread before launch returns, so nothing emitted
     * after this call is missed; the shown code never cancels the job.
     */
    private fun collect(flow: kotlinx.coroutines.flow.Flow<Any>): MutableList<Any> = mutableListOf<Any>().also { list ->
        CoroutineScope(Dispatchers.Unconfined).launch { flow.collect { list += it } }
    }

    @Test
    fun changeHistoryStreamsClearsAndReportsAFailedLoad() = runBlocking {
        val history = Room.databaseBuilder(context, ParamChangeHistoryDatabase::class.java, "history.db").build()
        val repository = ParamChangeRepository(history.historyDao())
        // The view model is built after the first change, so its first load must contain it, and
        // the second change must then stream in with no reload call.
        repository.addChange(ParamChange(0, "vm.swappiness", "/proc/sys/vm/swappiness", "60", "10", 5))
        val viewModel = ParamChangeHistoryViewModel(repository, strings)
        val effects = collect(viewModel.effects)
        awaitMainUntil { !viewModel.mutableUiState.value.isLoading }
        assertEquals(listOf("vm.swappiness"), viewModel.mutableUiState.value.changes.map { it.paramName })
        repository.addChange(ParamChange(0, "vm.dirty_ratio", "/proc/sys/vm/dirty_ratio", "20", "30", 6))
        awaitMainUntil { viewModel.mutableUiState.value.changes.size == 2 }

        // Clearing must empty the list and the table, and emit one message built from the
        // history_deleted string.
        viewModel.clearHistory()
        awaitMainUntil { effects.isNotEmpty() && viewModel.mutableUiState.value.changes.isEmpty() }
        assertEquals(HistoryMessage(context.getString(R.string.history_deleted)), effects.single())
        assertTrue(history.historyDao().getAll().isEmpty())

        // A plain string in place of the repository makes loading fail; loading must still end and
        // exactly one ErrorMessage must be emitted.
        val failing = ParamChangeHistoryViewModel("not a repository", strings)
        val errors = collect(failing.effects)
        awaitMainUntil { !failing.mutableUiState.value.isLoading && errors.isNotEmpty() }
        assertTrue(errors.single() is ErrorMessage)
    }

    @Test
    fun removingAStoredParameterOffersAnUndoThatPutsItBack() = runBlocking {
        val params = Room.databaseBuilder(context, ParamDatabase::class.java, "params.db").build()
        val repository = KernelParamRepository(params.paramDao(), ShellExecutor())
        repository.saveParam(ShellOutput("vm.swappiness", "/proc/sys/vm/swappiness", "60"))
        repository.saveParam(ShellOutput("kernel.hostname", "/proc/sys/kernel/hostname", "phone"))
        // Store loads the saved rows by itself, and the two saved outputs must appear as two
        // items.
        val store = Store(repository)
        val effects = collect(store.effects)
        awaitMainUntil { store.state.value.items.size == 2 }
        val swappiness = store.state.value.items.single { it.name == "vm.swappiness" }

        // Removing deletes the row and drops the item at once, and emits one CommandEffect
        // carrying the removed item.
        store.remove(swappiness)
        awaitMainUntil { effects.isNotEmpty() }
        assertEquals(CommandEffect(swappiness, 2), effects.single())
        assertEquals(listOf("kernel.hostname"), store.state.value.items.map { it.name })
        assertEquals(listOf("kernel.hostname"), repository.getParams().map { it.name })

        // Undo saves the item again; mapping the stored row through ShellCommand.of checks that it
        // round-trips to an equal item, and lastRemoved is cleared afterwards.
        store.undoRemove()
        awaitMainUntil { store.state.value.items.size == 2 }
        assertEquals(swappiness, repository.getParams().single { it.name == "vm.swappiness" }.let(ShellCommand::of))
        assertEquals(null, store.lastRemoved)

        // a save that gets no id (the row is there already) changes nothing
        RetryCoroutine(0, store, swappiness)(this)
        assertEquals(2, store.state.value.items.size)
    }

    @Test
    fun commandListLoadsSearchesFiltersAndRuns() {
        val preferences = PreferenceStore(PreferenceManager.getDefaultSharedPreferences(context))
        // The list comes from ShellToolSource, so the test waits for a sysctl entry rather than
        // for a fixed count.
        val viewModel = ListViewModel(ShellToolSource(ShellExecutor()), Settings(ShellExecutor(), preferences), strings)
        val effects = collect(viewModel.effects)
        awaitMainUntil { viewModel.state.value.plugins.any { it.cmd == "sysctl" } }
        val sysctl = viewModel.state.value.plugins.first { it.cmd == "sysctl" }
        // Each entry carries a plain form and a su -c form of its command, and its access text
        // starts with -r.
        assertEquals(listOf("sysctl", "su -c sysctl"), listOf(sysctl.consoleCommand, sysctl.consoleRoot))
        assertTrue(sysctl.access.startsWith("-r"))
        assertFalse(viewModel.state.value.isLoading)

        // Search results go to plugins2 and keep entries whose cmd contains the query.
        viewModel.handleIntent(Search("sysc"))
        awaitMainUntil { viewModel.state.value.plugins2.isNotEmpty() }
        assertTrue(viewModel.state.value.plugins2.all { it.cmd.contains("sysc") })
        // The shorter query replaces the first; a fixed sleep and one looper pass are enough here
        // because matches must simply remain.
        viewModel.handleIntent(Search("sys"))
        Thread.sleep(50)
        ShadowLooper.idleMainLooper()
        assertTrue(viewModel.state.value.plugins2.isNotEmpty())
        // An empty query clears the results synchronously, with no looper pass.
        viewModel.handleIntent(Search(""))
        assertTrue(viewModel.state.value.plugins2.isEmpty())

        // Filter narrows the main list itself, unlike Search, which fills plugins2.
        viewModel.handleIntent(Filter("busybox"))
        awaitMainUntil { viewModel.state.value.plugins.all { it.cmd.contains("busybox") } }
        // Run comes back as an IntentEffect that wraps a Run intent.
        viewModel.handleIntent(Run())
        assertTrue(effects.any { it is IntentEffect && it.kind == 16 && it.intent is Run })
    }

    @Test
    fun editRouteIsItsParameterNameWithItsSerializer() {
        // Equality, hash and toString all come from the single paramName field, and the generated
        // serializer lists only that element.
        assertEquals(EditParam("vm.swappiness"), EditParam("vm.swappiness"))
        assertEquals("vm.swappiness".hashCode(), EditParam("vm.swappiness").hashCode())
        assertNotEquals(EditParam("vm.swappiness"), EditParam("vm.dirty_ratio"))
        assertEquals("EditParam(paramName=vm.swappiness)", EditParam("vm.swappiness").toString())
        val serializer = EditParam.Companion.serializer()
        assertEquals(listOf("paramName"), serializer.elementNames)
        assertTrue(serializer.serialName.endsWith("EditParam"))
    }
}
