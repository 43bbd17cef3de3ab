/*
 * Adds cells to a lazy grid scope, one cell per list entry, each emitting two nodes.
 */
package unnamed

/**
 * The favourites grid's content: one card a parameter, showing its name and path, that opens it
 * when pressed, with a remove button.
 */
class FavoriteItems(
    private val params: List<*>,
    private val onRemove: UnaryFunction,
    private val onOpen: UnaryFunction,
    private val variant: Int,
) : UnaryFunction {
    override fun invoke(argument: Any?): Any? {
        // The argument must be the grid's scope and each entry a ShellOutput, or the casts throw.
        val scope = argument as LazyGrids.GridScope
        for (item in params) {
            val param = item as ShellOutput
            scope.item { composer: Any?, _: Any? ->
                val output = composer as ComposeComposer
                // The card's text joins name and path with a space, for example "vm.swappiness
                // /proc/sys/vm/swappiness".
                output.emit(UiNode("Card", param.name + " " + param.path, true, NoArgFunction { onOpen.invoke(param) }))
                output.emit(UiNode("Button", "Remove", true, NoArgFunction { onRemove.invoke(param) }))
            }
        }
        return Unit
    }
}
