/*
 * A suspend body, run through a two-argument invoke with its continuation.
 */
package unnamed

import kotlin.coroutines.Continuation

/** The favourites screen's launched effect: gives the app bar the screen's title, lists the current favourites, then opens each pressed parameter. */
class FavoriteEffect(
    private val viewModel: ViewState,
    private val onParamClick: UnaryFunction?,
    private val mainViewModel: MainViewModel?,
    private val title: String,
    completion: Continuation<*>?,
    private val variant: Int,
) : BinaryFunction {
    /**
     * Order matters: collect never returns while opened stays open, so the title and refresh must
     * come first. A null onParamClick ends the body after refresh.
     */
    private val body: suspend (Any?) -> Unit = {
        mainViewModel?.setTitle(title)
        viewModel.refresh()
        onParamClick?.let { open -> viewModel.opened.collect { open.invoke(it) } }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? = (body as Function2<Any?, Any?, Any?>).invoke(first, second)
}
