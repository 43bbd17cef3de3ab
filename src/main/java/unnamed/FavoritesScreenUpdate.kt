/*
 * Keeps one favoritesList call's list, loading flag and callbacks so that invoke can repeat the
 * call with the composer passed as its first argument. The second argument is ignored.
 */
package unnamed

/** The favourites list's restart (both variants): runs favoritesList again. */
class FavoritesScreenUpdate(
    private val list: List<*>,
    private val isLoading: Boolean,
    private val onOpen: UnaryFunction,
    private val onRemove: UnaryFunction,
    private val changed: Int,
    private val variant: Int,
) : BinaryFunction {
    override fun invoke(first: Any?, second: Any?): Any? {
        favoritesList(list, isLoading, onOpen, onRemove, first as ComposerBase, changed or 1)
        return Unit
    }
}
