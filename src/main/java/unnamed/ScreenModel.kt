package unnamed

/** A screen of entries, each under its category. */
class ScreenModel(val items: List<PrefItem>)
