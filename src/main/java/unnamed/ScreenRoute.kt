package unnamed

/** A screen the app navigates to. */
interface ScreenRoute
