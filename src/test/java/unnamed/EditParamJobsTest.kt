/*
 * Runs EditParamViewModel for vm.swappiness against the real file under SYSCTL_ROOT, two Room
 * databases and a ShellExecutor. It checks the file, the history rows, the stored row, the UI
 * state and the emitted events. Each test first waits with awaitMainUntil until the view model
 * shows the file's current value, then drives applyValue, setFavorite or setTaskerList. The file's
 * content is read when the test instance is built and written back after every test, so one test's
 * writes do not reach the next.
 */
package unnamed

import android.content.Context
import android.preference.PreferenceManager
import androidx.room.Room
import com.androidvip.sysctlgui.R
import com.androidvip.sysctlgui.data.db.ParamChangeHistoryDatabase
import com.androidvip.sysctlgui.data.db.ParamDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The edit screen's view model: applying a value to vm.swappiness of the fixture, and its Tasker list. */
@RunWith(RobolectricTestRunner::class)
class EditParamJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val swappiness = File(System.getenv("SYSCTL_ROOT"), "vm/swappiness")
    /**
     * JUnit builds a new instance for each test, so this holds the value as it stood before the
     * current test.
     */
    private val saved = swappiness.readText()
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    private val params = Room.databaseBuilder(context, ParamDatabase::class.java, "params.db").build()
    private val history = Room.databaseBuilder(context, ParamChangeHistoryDatabase::class.java, "history.db").build()
    private val executor = ShellExecutor()
    private val repository = KernelParamRepository(params.paramDao(), executor)

    /**
     * Runs even when the test fails, writing back the value held in saved.
     */
    @After
    fun putBack() = swappiness.writeText(saved)

    private fun viewModel() = EditParamViewModel(
        "vm.swappiness", repository, ParamChangeRepository(history.historyDao()),
        SysctlCommitter(executor, PreferencesWrapper(preferences)), PreferenceStore(preferences), StringProvider(context::getString),
    )

    /**
     * The Unconfined dispatcher runs the collector at once in the caller up to its first
     * suspension. It is therefore subscribed before the test acts, and each event is appended as
     * it is emitted.
     */
    private fun events(viewModel: EditParamViewModel): MutableList<Any> = mutableListOf<Any>().also { list ->
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.events.collect { list += it } }
    }

    @Test
    fun applyingAValueWritesTheKernelRecordsTheChangeAndEmitsTheAppliedAction() = runBlocking {
        val viewModel = viewModel()
        val seen = events(viewModel)
        awaitMainUntil { viewModel.uiState.value.param.value == saved.trim() }
        viewModel.applyValue("10")
        awaitMainUntil { seen.isNotEmpty() }
        assertEquals("10", swappiness.readText().trim())
        // The applied action carries the old value, not the new one, and previousValue keeps it
        // too.
        assertEquals(ParamAppliedAction(saved.trim()), seen.single())
        assertEquals("10", viewModel.uiState.value.param.value)
        assertEquals(saved.trim(), viewModel.previousValue)
        val change = history.historyDao().getAll().single()
        assertEquals(listOf("vm.swappiness", saved.trim(), "10"), listOf(change.paramName, change.previousValue, change.newValue))

        // the same value again is not recorded; with the boot flag nothing is emitted
        viewModel.applyValue("10", onBootEnabled = true)
        // Waiting for previousValue proves the second call ran. The sleep and the looper idle then
        // give any late event a chance to arrive before asserting that none did.
        awaitMainUntil { viewModel.previousValue == "10" }
        Thread.sleep(100)
        ShadowLooper.idleMainLooper()
        assertEquals(1, seen.size)
        assertEquals(1, history.historyDao().getAll().size)

        // A blank value is refused with the blank-values message, and the file keeps 10.
        viewModel.applyValue(" ")
        awaitMainUntil { seen.size == 2 }
        assertEquals(ErrorMessageAction(context.getString(R.string.apply_error_blank_values)), seen[1])
        assertEquals("10", swappiness.readText().trim())
    }

    @Test
    fun theParameterIsStoredInOneRowThatKeepsItsFavouriteTaskerListAndAppliedValue() = runBlocking {
        val viewModel = viewModel()
        awaitMainUntil { viewModel.uiState.value.param.value == saved.trim() }
        // the Tasker save hands on the command without the stored id, so later saves find the row by its name
        viewModel.setFavorite(true)
        viewModel.setTaskerList(true, 1)
        awaitMainUntil { viewModel.uiState.value.param.taskerParam }
        viewModel.applyValue("30")
        awaitMainUntil { viewModel.previousValue != null }
        // single() fails if the saves made a second row, so this proves all three values landed in
        // one row.
        val stored = repository.getParams().single()
        assertEquals(listOf("30", "true", "1"), listOf(stored.value, stored.favorite.toString(), stored.taskerList.toString()))
    }

    @Test
    fun theTaskerListIsSavedWithTheParameterOrReportedWhenItCannotBe() = runBlocking {
        val viewModel = viewModel()
        val seen = events(viewModel)
        awaitMainUntil { viewModel.uiState.value.param.value == saved.trim() }
        viewModel.setTaskerList(true, 2)
        awaitMainUntil { viewModel.uiState.value.param.taskerParam }
        assertEquals(2, viewModel.uiState.value.param.taskerList)
        val stored = repository.getParams().single()
        assertEquals(listOf("vm.swappiness", "true", "2"), listOf(stored.name, stored.taskerParam.toString(), stored.taskerList.toString()))

        // With the database closed, the next save fails; the view model reports UiAction(21) and
        // leaves its state as it was.
        params.close()
        val before = viewModel.uiState.value
        viewModel.setTaskerList(false, 0)
        awaitMainUntil { seen.isNotEmpty() }
        assertEquals(UiAction(21), seen.single())
        assertEquals(before, viewModel.uiState.value)
    }
}
