package unnamed

/** The theme settings (dark theme, dynamic colours, contrast), one for the app; nothing in the app calls it yet. */
class ThemeStore
