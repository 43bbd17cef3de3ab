package unnamed

import android.content.SharedPreferences

/** The app's SharedPreferences. */
open class PreferencesWrapper(val preferences: SharedPreferences) : LegacyConfig
