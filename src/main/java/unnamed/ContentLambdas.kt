/*
 * apply reads none of its three arguments and returns Unit for every variant, emitting no nodes.
 */
package unnamed

/** Composable bodies of the app by variant; their bodies are not in the files: they show nothing. */
class ContentLambdas(private val variant: Int) : TernaryCallback {
    override fun apply(first: Any?, second: Any?, third: Any?): Any? = Unit
}
