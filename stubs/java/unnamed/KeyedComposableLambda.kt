package unnamed

/** Stand-in for Compose's ComposableLambdaImpl: a composable lambda under its key. */
class KeyedComposableLambda(val key: Int, val tracked: Boolean, val block: Any)
