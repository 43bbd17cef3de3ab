package unnamed

/** The favourites screen's restart: runs favoritesScreen again with the resolved view models. */
class FavoritesScreenRestart(
    private val mainViewModel: MainViewModel?,
    private val viewModel: ViewState?,
    private val onParamClick: m51?,
    private val showSnackbar: m51,
    private val changed: Int,
    private val variant: Int,
) : q51 {
    override fun e(first: Any?, second: Any?): Any? {
        favoritesScreen(mainViewModel, viewModel, onParamClick, showSnackbar, first as d70, changed or 1)
        return Unit
    }
}
