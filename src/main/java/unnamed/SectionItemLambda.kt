/*
 * Renders one (category, entries) pair: it emits a SectionHeader node with the category, then
 * invokes the action for each entry with changed 0.
 */
package unnamed

/** One section of a screen: its category as a header, then the action's composable for each entry. */
class SectionItemLambda(private val action: LambdaHolder, private val content: ContentState) : TripleArgFunction {
    override fun invoke(section: Any?, composer: Any?, changed: Any?): Any {
        // A section that is not a Pair, or a category that is not a String, fails these casts.
        val (category, items) = section as Pair<*, *>
        (composer as ComposeComposer).emit(UiNode("SectionHeader", category as String, true, null))
        (items as List<*>).forEach { action.invoke(it, composer, 0) }
        return Unit
    }
}
