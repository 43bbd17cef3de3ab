package unnamed

import android.content.SharedPreferences

/** The app's SharedPreferences. */
open class PreferencesWrapper(val preferences: SharedPreferences) : LegacyConfig

/** The app's preferences under the tile's name. */
typealias AppPrefsImpl = PreferencesWrapper
