/*
 * Builds the fixed, ordered list of preference rows. Each row takes its current value from
 * settings.preferences, with a default when the key is unset, and takes its title, summary and
 * category label from string resources looked up through settings.context. Rows are grouped in the
 * order general, theme, operations, startup and others. Some rows get an enabled flag derived from
 * the platform version, another preference, isTaskerEnabled or a hasBusybox check run on the
 * repository dispatcher. Nothing is cached, so each load call reads every value again.
 */
package unnamed

import android.os.Build
import com.androidvip.sysctlgui.R
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Reads everything through the SettingsStore passed in and keeps no fields of its own, so the
 * returned list reflects the preferences as they are at the moment load runs.
 */
class SettingsLoader(
    private val settings: SettingsStore,
) {

    /**
     * Suspends only for the hasBusybox check, which withContext moves onto
     * settings.repository.dispatcher while the caller waits. The list arguments are evaluated in
     * order, so that check runs after the rows above it are built and before the rows below it. An
     * exception from it or from any resource lookup leaves load with no list at all.
     */
    suspend fun load(): List<PrefItem> {
        // Every title, summary and category label below is resolved from this context, so each
        // follows the context's current locale.
        val currentContext = settings.context
        // Each read below supplies its own default, which is returned when the key has never been
        // stored.
        val preferences = settings.preferences

        // Read once and used twice: as the default of show_tasker_toast and as that row's enabled
        // flag. For example, when it is false and the key was never stored, the row shows false
        // and is disabled; a value stored earlier is still shown as stored.
        val isTaskerEnabled = settings.taskerSupport.isEnabled()
        // Build.VERSION_CODES.S is API level 31, so this is true on Android 12 and later. It is
        // both the default for dynamic_colors and the enabled flag of that row, so on API 30 the
        // switch is shown off and disabled unless a value was stored before.
        val hasDynamicColors = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        // The stored choice wins over the platform default, and the result also decides whether
        // contrast_level is enabled: true here disables the contrast slider. On API 31 with
        // nothing stored, this is true, so the dynamic_colors row is on and contrast_level is
        // disabled.
        val useDynamicColors = preferences.getBoolean("dynamic_colors", hasDynamicColors)
        // The default is the lowercase enum name, which matches the two options offered by the
        // commit_mode row, and Locale.ROOT keeps that casing the same in every device locale. The
        // same string becomes the row value and is also formatted into its title through
        // prefs_commit_mode_title_format. The elvis branch turns the nullable return of getString
        // into a non-null String.
        val commitMode = preferences.getString("commit_mode", CommitMode.SYSCTL.name.lowercase(Locale.ROOT))
            ?: CommitMode.SYSCTL.name

        // Rows whose value is Unit store nothing in preferences, and the three rows in the others
        // category carry a fixed string value plus an icon through drawableRes. Slider rows list
        // their allowed values in options: 1, 2 and 3 for contrast_level, while
        // (0..10).step(1).toList() gives the eleven values 0 through 10 for startup_delay. The
        // use_busybox row still reads its value from preferences; hasBusybox() only decides
        // whether that row is enabled. allow_blank_values is the one row built without a summary
        // argument.
        return listOf(
            PrefItem(
                key = "list_folders_first",
                value = preferences.getBoolean("list_folders_first", true),
                title = currentContext.getString(R.string.prefs_list_folders_first_title),
                summary = currentContext.getString(R.string.prefs_list_folders_first_description),
                type = PrefType.Switch,
                category = currentContext.getString(R.string.prefs_category_general)
            ),
            PrefItem(
                key = "guess_input_type",
                value = preferences.getBoolean("guess_input_type", true),
                title = currentContext.getString(R.string.prefs_guess_input_type_title),
                summary = currentContext.getString(R.string.prefs_guess_input_type_description),
                category = currentContext.getString(R.string.prefs_category_general),
                type = PrefType.Switch
            ),
            PrefItem(
                key = "use_online_docs",
                value = preferences.getBoolean("use_online_docs", true),
                title = currentContext.getString(R.string.prefs_online_docs_title),
                summary = currentContext.getString(R.string.prefs_online_docs_description),
                type = PrefType.Switch,
                category = currentContext.getString(R.string.prefs_category_general)
            ),
            PrefItem(
                key = "deleteHistory",
                value = Unit,
                title = currentContext.getString(R.string.pref_search_history_title),
                summary = currentContext.getString(R.string.pref_search_history_description),
                category = currentContext.getString(R.string.prefs_category_general),
                type = PrefType.Text
            ),
            PrefItem(
                key = "paramChangeHistory",
                value = Unit,
                title = currentContext.getString(R.string.prefs_change_history_title),
                summary = currentContext.getString(R.string.prefs_change_history_description),
                type = PrefType.Text,
                category = currentContext.getString(R.string.prefs_category_general)
            ),
            PrefItem(
                key = "force_dark_theme",
                value = preferences.getBoolean("force_dark_theme", false),
                title = currentContext.getString(R.string.prefs_force_dark_title),
                summary = currentContext.getString(R.string.prefs_force_dark_description),
                category = currentContext.getString(R.string.prefs_category_theme),
                type = PrefType.Switch
            ),

            PrefItem(
                key = "dynamic_colors",
                value = useDynamicColors,
                title = currentContext.getString(R.string.prefs_dynamic_colors_title),
                summary = currentContext.getString(R.string.prefs_dynamic_colors_description),
                category = currentContext.getString(R.string.prefs_category_theme),
                enabled = hasDynamicColors,
                type = PrefType.Switch
            ),
            PrefItem(
                key = "contrast_level",
                value = preferences.getInt("contrast_level", 1),
                title = currentContext.getString(R.string.prefs_contrast_level_title),
                summary = currentContext.getString(R.string.prefs_contrast_level_description),
                category = currentContext.getString(R.string.prefs_category_theme),
                enabled = !useDynamicColors,
                options = listOf(1, 2, 3),
                type = PrefType.Slider
            ),

            PrefItem(
                key = "commit_mode",
                value = commitMode,
                title = currentContext.getString(R.string.prefs_commit_mode_title_format, commitMode),
                summary = currentContext.getString(R.string.prefs_commit_mode_description),
                category = currentContext.getString(R.string.prefs_category_operations),
                options = listOf(
                    CommitMode.SYSCTL.name.lowercase(Locale.ROOT),
                    CommitMode.ECHO.name.lowercase(Locale.ROOT)
                ),
                type = PrefType.List
            ),
            PrefItem(
                key = "use_busybox",
                value = preferences.getBoolean("use_busybox", false),
                title = currentContext.getString(R.string.prefs_use_busybox_title),
                summary = currentContext.getString(R.string.prefs_use_busybox_description),
                type = PrefType.Switch,
                enabled = withContext(settings.repository.dispatcher) { hasBusybox() },
                category = currentContext.getString(R.string.prefs_category_operations)
            ),
            PrefItem(
                key = "allow_blank_values",
                value = preferences.getBoolean("allow_blank_values", false),
                title = currentContext.getString(R.string.prefs_allow_blank_values_title),
                category = currentContext.getString(R.string.prefs_category_operations),
                type = PrefType.Switch
            ),
            PrefItem(
                key = "show_tasker_toast",
                value = preferences.getBoolean("show_tasker_toast", isTaskerEnabled),
                title = currentContext.getString(R.string.prefs_show_tasker_toast_title),
                summary = currentContext.getString(R.string.prefs_show_toast_description),
                category = currentContext.getString(R.string.prefs_category_operations),
                enabled = isTaskerEnabled,
                type = PrefType.Switch
            ),
            PrefItem(
                key = "run_on_start_up",
                value = preferences.getBoolean("run_on_start_up", false),
                title = currentContext.getString(R.string.prefs_run_on_startup_title),
                summary = currentContext.getString(R.string.prefs_run_on_startup_description),
                type = PrefType.Switch,
                category = currentContext.getString(R.string.prefs_category_startup)
            ),
            PrefItem(
                key = "manageParams",
                value = Unit,
                title = currentContext.getString(R.string.prefs_manage_parameters_title),
                summary = currentContext.getString(R.string.prefs_manage_parameters_description),
                type = PrefType.Text,
                category = currentContext.getString(R.string.prefs_category_startup)
            ),
            PrefItem(
                key = "startup_delay",
                value = preferences.getInt("startup_delay", 0),
                title = currentContext.getString(R.string.prefs_startup_delay_title),
                summary = currentContext.getString(R.string.prefs_startup_delay_description),
                category = currentContext.getString(R.string.prefs_category_startup),
                options = (0..10).step(1).toList(),
                type = PrefType.Slider
            ),
            PrefItem(
                key = "revertChanges",
                value = Unit,
                title = currentContext.getString(R.string.prefs_startup_revert_changes),
                summary = currentContext.getString(R.string.prefs_startup_revert_changes_description),
                category = currentContext.getString(R.string.prefs_category_startup),
                type = PrefType.Text
            ),
            PrefItem(
                key = "sauce",
                value = "https://github.com/example-dev/SysctlGUI",
                drawableRes = R.drawable.ic_code,
                title = currentContext.getString(R.string.pref_source_code_title),
                summary = currentContext.getString(R.string.pref_source_code_description),
                type = PrefType.Text,
                category = currentContext.getString(R.string.prefs_category_others)
            ),
            PrefItem(
                key = "contributors",
                value = "https://github.com/example-dev/SysctlGUI/graphs/contributors",
                drawableRes = R.drawable.ic_group,
                title = currentContext.getString(R.string.pref_contributors_title),
                summary = "sample-dev, example-coder (Sam), DemoUser",
                category = currentContext.getString(R.string.prefs_category_others),
                type = PrefType.Text
            ),
            PrefItem(
                key = "translations",
                value = "https://github.com/example-dev/SysctlGUI/blob/develop/TRANSLATING.md",
                drawableRes = R.drawable.ic_language,
                title = currentContext.getString(R.string.pref_translations_title),
                summary = currentContext.getString(R.string.pref_translations_description),
                category = currentContext.getString(R.string.prefs_category_others),
                type = PrefType.Text
            )
        )
    }
}
