/*
 * Robolectric tests that commit parameters through SysctlCommitter and ShellExecutor against the
 * directory tree named by SYSCTL_ROOT, then read the files back. Preferences choose the behaviour
 * through commit_mode, use_busybox and allow_blank_values. The only file any test writes is
 * vm/swappiness, and @After puts back its original text.
 */
package unnamed

import android.content.Context
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** Commits kernel parameters through the root-shell stand-in over the fixture tree. */
@RunWith(RobolectricTestRunner::class)
class CommitParameterTest {
    /**
     * Construction fails when SYSCTL_ROOT is unset, because File rejects a null path.
     */
    private val root = File(System.getenv("SYSCTL_ROOT"))
    private val swappiness = File(root, "vm/swappiness")
    /**
     * Read when each test instance is built, before the test body runs, so putBack can restore it.
     */
    private val saved = swappiness.readText()
    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("test", Context.MODE_PRIVATE)
    private val committer = SysctlCommitter(ShellExecutor(), PreferencesWrapper(preferences))

    @After
    fun putBack() = swappiness.writeText(saved)

    private fun commit(key: String, value: String) = runBlocking {
        // Builds the path from the key, so vm.swappiness becomes /proc/sys/vm/swappiness.
        committer.applyValue(ShellOutput(key, "/proc/sys/" + key.replace('.', '/'), value))
    }

    @Test
    fun sysctlModeWritesTheParameter() {
        commit("vm.swappiness", "10")
        assertEquals("10", swappiness.readText().trim())
    }

    @Test
    fun echoModeWritesTheParameterThroughBusybox() {
        preferences.edit().putString("commit_mode", "echo").putBoolean("use_busybox", true).commit()
        // A value with a space must arrive as one word, and the quoting in ShellExecutor keeps it
        // that way.
        commit("vm.swappiness", "4096 87380")
        assertEquals("4096 87380", swappiness.readText().trim())
    }

    @Test
    fun echoModeFailsWhenTheWritePrintsAnError() {
        preferences.edit().putString("commit_mode", "echo").commit()
        val error = assertThrows(CommitModeException::class.java) { commit("foo.bar", "1") }
        // The message names the mode and path and ends by suggesting SYSCTL mode; the shell output
        // between them is not pinned.
        assertTrue(error.message!!.startsWith("Echo command for '/proc/sys/foo/bar' executed, but output was not empty. Output: '"))
        assertTrue(error.message!!.endsWith("'. Try using 'SYSCTL' mode."))
        // a parameter the kernel lacks, in a folder it has: the device's shell refuses to create it
        assertThrows(CommitModeException::class.java) { commit("kernel.nothere", "5") }
        assertFalse(File(root, "kernel/nothere").exists())
    }

    @Test
    fun sysctlModeFailsOnAParameterThatDoesNotExist() {
        val error = assertThrows(CommitModeException::class.java) { commit("vm.nope", "1") }
        assertEquals(
            "Sysctl command for 'vm.nope' executed, but output did not confirm the change. " +
                "Output: 'sysctl: cannot stat /proc/sys/vm/nope: No such file or directory'. Try using 'ECHO' mode.",
            error.message
        )
    }

    @Test
    fun blankValueIsWrittenOnlyWhenAllowed() {
        // A single space counts as blank, so it is refused by default and the file stays as it
        // was.
        assertThrows(BlankValueException::class.java) { commit("vm.swappiness", " ") }
        assertEquals(saved, swappiness.readText())
        preferences.edit().putBoolean("allow_blank_values", true).commit()
        commit("vm.swappiness", " ")
        // trimEnd('\n') removes only the newline, so the written space itself stays in the
        // comparison.
        assertEquals(" ", swappiness.readText().trimEnd('\n'))
    }
}
