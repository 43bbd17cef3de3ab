/*
 * Exposes the inherited preferences again as prefs; both names return the same object.
 */
package unnamed

import android.content.SharedPreferences

/** The app's SharedPreferences under the name the list screen and the DI module give them. */
class PreferenceStore(prefs: SharedPreferences) : PreferencesWrapper(prefs) {
    val prefs: SharedPreferences
        get() = preferences
}
