package unnamed

/** The app's UiRoute.ParamChangeHistory screen. */
object ParamChangeHistoryRoute
