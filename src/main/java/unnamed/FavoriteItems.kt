package unnamed

/**
 * The favourites grid's content: one item a parameter, showing its name and path with a pin and a
 * remove button.
 */
class FavoriteItems(
    private val params: List<*>,
    private val onRemove: m51,
    private val onPin: m51,
    private val variant: Int,
) : m51 {
    override fun f(argument: Any?): Any? {
        val scope = argument as gh1.GridScope
        for (item in params) {
            val param = item as ShellOutput
            scope.item { composer: Any?, _: Any? ->
                val output = composer as ComposeComposer
                output.emit(UiNode("Card", param.name + " " + param.path, true, null))
                output.emit(UiNode("Button", "Pin", true, NoArgFunction { onPin.f(param) }))
                output.emit(UiNode("Button", "Remove", true, NoArgFunction { onRemove.f(param) }))
            }
        }
        return Unit
    }
}
