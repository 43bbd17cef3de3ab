/*
 * Runs the app's StartUpWorker and TaskerWorker, both directly and through their broadcasts,
 * against a directory of kernel parameter files named by SYSCTL_ROOT. Each test stores two
 * parameters in a Room-backed KernelParamRepository. The assertions show that the swappiness entry
 * is applied at start-up and that the dirty_ratio entry belongs to Tasker list 2. Tests then check
 * which files the work rewrote, the start-up countdown and its notification, and the Tasker toast.
 * The files' first contents are read when the test instance is built and are written back after
 * every test.
 */
package unnamed

import android.app.NotificationManager
import android.preference.PreferenceManager
import androidx.room.Room
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import com.androidvip.sysctlgui.data.db.ParamDatabase
import com.androidvip.sysctlgui.work.StartUpWorker
import com.androidvip.sysctlgui.work.TaskerWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The start-up worker and the Tasker worker, applying stored parameters to the fixture. */
@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * If SYSCTL_ROOT is unset, getenv gives null and the File constructor throws, so every test in
     * this class needs the variable set.
     */
    private val root = File(System.getenv("SYSCTL_ROOT"))
    private val swappiness = File(root, "vm/swappiness")
    private val dirtyRatio = File(root, "vm/dirty_ratio")
    /**
     * JUnit builds a new instance for each test, so these are the contents from just before that
     * test, and putBack restores them even when the test fails.
     */
    private val saved = listOf(swappiness.readText(), dirtyRatio.readText())
    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    private val repository = KernelParamRepository(
        Room.databaseBuilder(context, ParamDatabase::class.java, "params.db").build().paramDao(), ShellExecutor()
    )

    @After
    fun putBack() {
        swappiness.writeText(saved[0])
        dirtyRatio.writeText(saved[1])
    }

    /** Runs the work off the main thread, as WorkManager does, while the main looper runs what it posts. */
    private fun run(worker: androidx.work.CoroutineWorker) {
        val work = CoroutineScope(Dispatchers.IO).async { worker.doWork() }
        // Polling every 10 ms keeps the main looper running while the work is on the IO
        // dispatcher. Blocking on await first would leave whatever the worker posts to the main
        // thread unrun.
        while (!work.isCompleted) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        // The work has already completed here, so await returns at once, rethrowing anything the
        // worker threw.
        runBlocking { work.await() }
    }

    private fun store() = runBlocking {
        // The fields after the path give the value and flags. Per the assertions, the first entry
        // runs at start-up and the second belongs to Tasker list 2.
        repository.saveParam(ShellOutput(0, "vm.swappiness", "/proc/sys/vm/swappiness", "33", true, false, 0))
        repository.saveParam(ShellOutput(0, "vm.dirty_ratio", "/proc/sys/vm/dirty_ratio", "44", false, true, 2))
    }

    @Test
    fun startUpWorkCountsDownThenAppliesTheStartUpParametersAndDismissesTheNotification() {
        store()
        // commit stores the settings synchronously before the worker is built and reads them.
        preferences.edit().putBoolean("run_on_start_up", true).putInt("startup_delay", 1).commit()
        val started = System.currentTimeMillis()
        run(TestListenableWorkerBuilder.from(context, StartUpWorker::class.java).build())
        // With startup_delay 1 the run must take at least 2000 ms; the second run, with 0, must
        // take less.
        assertTrue(System.currentTimeMillis() - started >= 2000)
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // The countdown notification uses a channel with id "2", and it must be gone once the work
        // ends.
        assertEquals("2", notifications.notificationChannels.single().id)
        assertTrue(notifications.activeNotifications.isEmpty())
        assertEquals("33", swappiness.readText().trim())
        // the Tasker list's parameter is not a start-up one
        assertEquals(saved[1], dirtyRatio.readText())

        // Restores swappiness so that the second run has to write 33 again for the check below to
        // pass.
        swappiness.writeText(saved[0])
        preferences.edit().putInt("startup_delay", 0).commit()
        val now = System.currentTimeMillis()
        run(TestListenableWorkerBuilder.from(context, StartUpWorker::class.java).build())
        assertTrue(System.currentTimeMillis() - now < 2000)
        assertEquals("33", swappiness.readText().trim())
    }

    @Test
    fun taskerWorkAppliesItsListThenToastsUnlessTheToastIsOff() {
        store()
        // The list number reaches the worker as input data under the Tasker list extra's key.
        val input = workDataOf("com.androidvip.sysctlgui.tasker.extra.LIST_NUMBER" to 2)
        run(TestListenableWorkerBuilder.from(context, TaskerWorker::class.java).setInputData(input).build())
        assertEquals("44", dirtyRatio.readText().trim())
        assertEquals(saved[0], swappiness.readText())
        assertEquals("Tasker list 2 applied", ShadowToast.getTextOfLatestToast())

        // Clears the recorded toast, so the null check below sees only the second run.
        ShadowToast.reset()
        // Restores dirty_ratio so that the second run's write of 44 is seen again.
        dirtyRatio.writeText(saved[1])
        preferences.edit().putBoolean("show_tasker_toast", false).commit()
        run(TestListenableWorkerBuilder.from(context, TaskerWorker::class.java).setInputData(input).build())
        assertEquals("44", dirtyRatio.readText().trim())
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun bootAndTaskerBroadcastsRunTheirWorkersThroughTheAppsWorkManager() {
        store()
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        ShadowLooper.idleMainLooper()
        // While run_on_start_up is unset, the boot broadcast enqueues no work tagged with
        // StartUpWorker's class name.
        assertEquals(0, WorkManager.getInstance(context).getWorkInfosByTag(StartUpWorker::class.java.name).get().size)
        preferences.edit().putBoolean("run_on_start_up", true).commit()
        context.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // The enqueued work runs asynchronously, so the test waits for the file to change and does
        // not read it at once.
        awaitMainUntil { swappiness.readText().trim() == "33" }
        // the Tasker list's parameter is not a start-up one
        assertEquals(saved[1], dirtyRatio.readText())

        // The list number travels inside the bundle extra of the plug-in fire action, not as a
        // top-level extra of the intent.
        val fire = Intent("com.twofortyfouram.locale.intent.action.FIRE_SETTING")
            .putExtra("com.twofortyfouram.locale.intent.extra.BUNDLE", bundleOf("com.androidvip.sysctlgui.tasker.extra.LIST_NUMBER" to 2))
        context.sendBroadcast(fire)
        awaitMainUntil { dirtyRatio.readText().trim() == "44" && ShadowToast.getTextOfLatestToast() == "Tasker list 2 applied" }
    }
}
