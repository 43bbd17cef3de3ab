package unnamed

/** The app's SharedPreferences under the name the start-up work gives them. */
typealias SharedAppPrefs = PreferencesWrapper
