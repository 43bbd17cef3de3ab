/*
 * Robolectric tests of where a parameter's documentation comes from and of how the presets screen
 * exports stored parameters. describe runs the coroutine body synchronously and casts its result,
 * while the first test goes through the edit view model and waits on the main looper. The export
 * test seeds parameters through the repository in the Koin container, so MainActivity's view model
 * reads the same rows. It then answers the document request through the activity shadow and checks
 * both the bytes written and the status text shown.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.preference.PreferenceManager
import androidx.room.Room
import com.androidvip.sysctlgui.R
import com.androidvip.sysctlgui.data.db.ParamChangeHistoryDatabase
import com.androidvip.sysctlgui.data.db.ParamDatabase
import com.androidvip.sysctlgui.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream

/** A parameter's documentation from its string or the raw files, and the export of the stored parameters to a document. */
@RunWith(RobolectricTestRunner::class)
class ParamDocsExportTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A file-backed Room database named "params.db", shared by describe and the edit view model.
     */
    private val params = Room.databaseBuilder(context, ParamDatabase::class.java, "params.db").build()
    private val repository = KernelParamRepository(params.paramDao(), ShellExecutor())

    /**
     * The path defaults to /proc/sys with dots turned into slashes, so vm.dirty_ratio becomes
     * /proc/sys/vm/dirty_ratio.
     */
    private fun describe(name: String, path: String = "/proc/sys/" + name.replace('.', '/')) =
        SysctlCoroutine(ShellOutput(name, path, ""), ContextHolder(context), null, 3).invokeSuspend(Unit) as ParamDescription?

    @Test
    fun theEditScreenShowsTheRawDocumentationOfItsParameter() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val history = Room.databaseBuilder(context, ParamChangeHistoryDatabase::class.java, "history.db").build()
        val viewModel = EditParamViewModel(
            "vm.swappiness", repository, ParamChangeRepository(history.historyDao()), SysctlCommitter(ShellExecutor(), PreferencesWrapper(preferences)),
            PreferenceStore(preferences), StringProvider(context::getString), null, ContextHolder(context),
        )
        // The documentation arrives asynchronously, so the test waits on the main looper until the
        // UI state holds it.
        awaitMainUntil { viewModel.uiState.value.documentation != null }
        val documentation = viewModel.uiState.value.documentation!!
        assertEquals("vm.swappiness", documentation.name)
        assertEquals(true, documentation.plainText.startsWith("How readily the kernel moves memory pages out to swap."))
    }

    @Test
    fun aStringNamedAfterTheShortNameWinsThenTheGroupsSectionElseNothing() {
        // The short name "edit" matches an existing string resource, which wins over any raw file.
        assertEquals(context.getString(R.string.edit), describe("kernel.edit")!!.plainText)
        assertEquals(true, describe("vm.dirty_ratio")!!.plainText.startsWith("The share of memory"))
        assertEquals(true, describe("net.ipv4.ip_forward")!!.plainText.startsWith("Whether the device passes IPv4 packets"))
        // A missing name in a known group, a group with no documentation, and a bare path with no
        // parameter all give null.
        assertNull(describe("vm.nothere"))
        assertNull(describe("dev.cdrom.autoclose"))
        assertNull(describe("sys", "/proc/sys"))
    }

    @Test
    fun exportingFromThePresetsScreenWritesNameValueLinesAndShowsHowItEnded() = runBlocking {
        // Uses the Koin-registered repository so the activity's view model sees these two saved
        // rows.
        val repository = GlobalContext.get().get<KernelParamRepository>()
        repository.saveParam(ShellOutput("vm.swappiness", "/proc/sys/vm/swappiness", "60"))
        repository.saveParam(ShellOutput("net.ipv4.ip_forward", "/proc/sys/net/ipv4/ip_forward", "1"))
        // The "destination" extra opens MainActivity directly on the presets screen.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("destination", "Presets")).setup().get()
        fun exportTo(document: Uri, stream: OutputStream, shown: Int) {
            // The stream is registered before the press, so the content resolver hands it out when
            // the export opens the chosen document.
            shadowOf(context.contentResolver).registerOutputStream(document, stream)
            main.show().first { it.text == context.getString(R.string.export) }.press()
            val request = shadowOf(main).nextStartedActivityForResult
            assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
            // Returning the document URI with RESULT_OK is what triggers the write.
            shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(document))
            awaitMainUntil { main.show().any { it.text == context.getString(shown) } }
        }
        val written = ByteArrayOutputStream()
        exportTo(Uri.parse("content://documents/params.conf"), written, R.string.export_saved)
        // Lines follow save order and are joined with a newline, with no trailing newline.
        assertEquals("vm.swappiness=60\nnet.ipv4.ip_forward=1", written.toString("UTF-8"))
        // A stream that fails on every byte makes the screen show the write-failed message instead
        // of the saved one.
        exportTo(Uri.parse("content://documents/full.conf"), object : OutputStream() {
            override fun write(b: Int) = throw IOException("No space left on device")
        }, R.string.export_write_failed)

        // no document chosen fails before anything is written
        val viewModel = PresetsViewModel(repository, PresetsRepository(context))
        viewModel.export(null)
        // The null document is reported through the view model's state, not through any screen
        // text.
        awaitMainUntil { viewModel.state.value.exportResult == ExportResult.FAILED }
    }
}
