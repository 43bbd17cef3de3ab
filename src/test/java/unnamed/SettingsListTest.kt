/*
 * Loads the settings list through SettingsLoader over a real SettingsStore backed by the
 * "settings" preferences file, then checks keys, values, titles, options and enabled flags. The
 * first test sees a fresh preferences file. The second stores values and installs the package
 * TaskerSupport looks for before loading, so the list reflects both the stored choices and what
 * the device offers.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import com.androidvip.sysctlgui.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsListTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    private fun load() = runBlocking {
        // associateBy keeps insertion order, so keys.toList() follows the loader's order; if a key
        // repeats, only its last item survives.
        SettingsLoader(SettingsStore(context, preferences, ParamRepository(), TaskerSupport(context))).load().associateBy { it.key }
    }

    @Test
    fun freshInstallListsTheDefaults() {
        val items = load()
        // The keys are compared in order, so adding, removing or moving an entry in the loader
        // must be mirrored in this list.
        assertEquals(
            listOf(
                "list_folders_first", "guess_input_type", "use_online_docs", "deleteHistory", "paramChangeHistory",
                "force_dark_theme", "dynamic_colors", "contrast_level", "commit_mode", "use_busybox",
                "allow_blank_values", "show_tasker_toast", "run_on_start_up", "manageParams", "startup_delay",
                "revertChanges", "sauce", "contributors", "translations"
            ),
            items.keys.toList()
        )
        assertEquals(true, items["list_folders_first"]!!.value)
        // Action entries such as deleteHistory carry Unit instead of a stored value.
        assertEquals(Unit, items["deleteHistory"]!!.value)
        assertEquals("Operations", items["commit_mode"]!!.category)
        // API 35: dynamic colours are on and the contrast slider is off
        assertEquals(true, items["dynamic_colors"]!!.value)
        assertFalse(items["contrast_level"]!!.enabled)
        assertEquals(listOf(1, 2, 3), items["contrast_level"]!!.options)
        assertEquals("sysctl", items["commit_mode"]!!.value)
        // The title embeds the current commit mode. The second test checks the same format through
        // the string resource with "echo".
        assertEquals("Commit mode: sysctl", items["commit_mode"]!!.title)
        assertEquals(listOf("sysctl", "echo"), items["commit_mode"]!!.options)
        // the busybox stand-in is there
        assertTrue(items["use_busybox"]!!.enabled)
        assertEquals(null, items["allow_blank_values"]!!.summary)
        // Tasker is not installed
        assertFalse(items["show_tasker_toast"]!!.enabled)
        assertEquals(false, items["show_tasker_toast"]!!.value)
        // The delay options run from 0 to 10 inclusive, which is eleven values.
        assertEquals((0..10).toList(), items["startup_delay"]!!.options)
        assertEquals(R.drawable.ic_language, items["translations"]!!.drawableRes)
    }

    @Test
    fun storedValuesAreShown() {
        preferences.edit().putString("commit_mode", "echo").putBoolean("dynamic_colors", false)
            .putInt("startup_delay", 4).putBoolean("use_busybox", true).commit()
        // Installing a package under TaskerSupport.TASKER_PACKAGE in the shadow package manager is
        // what makes show_tasker_toast enabled and true.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = TaskerSupport.TASKER_PACKAGE })
        val items = load()
        assertEquals("echo", items["commit_mode"]!!.value)
        assertEquals(context.getString(R.string.prefs_commit_mode_title_format, "echo"), items["commit_mode"]!!.title)
        // With dynamic_colors stored as false, the contrast slider becomes enabled, the reverse of
        // the fresh install.
        assertTrue(items["contrast_level"]!!.enabled)
        assertEquals(4, items["startup_delay"]!!.value)
        assertEquals(true, items["use_busybox"]!!.value)
        assertTrue(items["show_tasker_toast"]!!.enabled)
        assertEquals(true, items["show_tasker_toast"]!!.value)
    }
}
