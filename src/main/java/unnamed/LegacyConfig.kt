package unnamed

/** The app's settings, as the classes that read them are handed them. */
interface LegacyConfig
