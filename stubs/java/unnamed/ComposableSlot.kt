package unnamed

/** Stand-in for a merged class of singleton composable lambdas, chosen by kind. */
class ComposableSlot(val kind: Int)
