package unnamed

/** Stand-in for the restart lambda of Canvas (kind 4): runs Canvas again with the same arguments. */
class RestartLambda(
    private val modifier: Modifier,
    private val onDraw: Function1<Any?, Unit>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        MaterialHelpers.Canvas(modifier, onDraw, composer, changed or 1)
}
