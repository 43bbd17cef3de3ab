package unnamed

import android.content.SharedPreferences

/** The app's SharedPreferences. */
class PreferencesWrapper(val preferences: SharedPreferences) : LegacyConfig
