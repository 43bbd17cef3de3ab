/*
 * Casts the argument to a ShellOutput and hands it to the view model.
 */
package unnamed

/** A favourite row's action on its parameter: variant 0 opens it, variant 1 removes it. */
class FavoriteRowAction(private val viewModel: ViewState, private val variant: Int) : UnaryFunction {
    override fun invoke(argument: Any?): Any? {
        val param = argument as ShellOutput
        // Every variant but 0 removes.
        if (variant == 0) viewModel.openParam(param) else viewModel.removeFavorite(param)
        return Unit
    }
}
