package unnamed

/*
 * The edit-parameter screen's types under the names its composables give them.
 */

/** The edit screen's view model. */
typealias ParamViewModel = EditParamViewModel

/** The app bar's view model: the app-wide one. */
typealias AppBarViewModel = MainViewModel

/** What the edit screen shows. */
typealias ParamScreenState = ParamEditState

/** The parameter the edit screen shows. */
typealias KernelParam = ShellCommand
