package unnamed

/** The favourites list's restart (both variants): runs favoritesList again. */
class FavoritesScreenUpdate(
    private val list: List<*>,
    private val isLoading: Boolean,
    private val onOpen: m51,
    private val onRemove: m51,
    private val changed: Int,
    private val variant: Int,
) : q51 {
    override fun e(first: Any?, second: Any?): Any? {
        favoritesList(list, isLoading, onOpen, onRemove, first as d70, changed or 1)
        return Unit
    }
}
