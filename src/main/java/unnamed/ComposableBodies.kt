/*
 * Picks what a composable body emits by its variant; only variant 7 emits a node, and every call
 * returns Unit.
 */
package unnamed

/**
 * Composable bodies of the app by variant; variant 7 is the favourites list's loading content, a
 * progress indicator. The bodies of the other variants are not in the files: they show nothing.
 */
class ComposableBodies(private val variant: Int) : TernaryCallback {
    override fun apply(first: Any?, second: Any?, third: Any?): Any? {
        // The second argument is the composer; the first and third are not read.
        if (variant == 7) (second as ComposeComposer).emit(UiNode("Progress", null, true, null))
        return Unit
    }
}
