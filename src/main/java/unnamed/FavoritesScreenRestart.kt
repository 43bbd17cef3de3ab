/*
 * Holds the arguments of one favoritesScreen call so that invoke can run it again with the
 * composer it receives as its first argument. The second argument is ignored.
 */
package unnamed

/** The favourites screen's restart: runs favoritesScreen again with the resolved view models. */
class FavoritesScreenRestart(
    private val mainViewModel: MainViewModel?,
    private val viewModel: ViewState?,
    private val onParamClick: UnaryFunction?,
    private val showSnackbar: UnaryFunction,
    private val changed: Int,
    private val variant: Int,
) : BinaryFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        // Sets the lowest bit of changed: for example, 6 becomes 7, and 7 stays 7.
        favoritesScreen(mainViewModel, viewModel, onParamClick, showSnackbar, first as ComposerBase, changed or 1)
        return Unit
    }
}
