/*
 * Runs a suspend body as a launched effect that keeps collecting events until it is cancelled.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * The favourites screen's launched effect over the view model's events: each removed favourite
 * asks the host for a snackbar whose action puts it back.
 */
class FavoriteUndo(
    private val viewModel: ViewState,
    private val showSnackbar: UnaryFunction,
    private val mainViewModel: MainViewModel?,
    private val message: String,
    private val actionLabel: String,
    completion: Continuation<*>?,
) : BinaryFunction {
    /**
     * message is a format string whose first specifier takes the parameter's name; the undo action
     * holds that same parameter and passes it to undoRemove.
     */
    private val body: suspend (Any?) -> Unit = {
        viewModel.events.collect { param ->
            showSnackbar.invoke(SnackbarMessage(String.format(message, param.name), actionLabel) { viewModel.undoRemove(param) })
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(first, second)
}
