package unnamed

/** Committing a value failed for any other reason. */
class ValueRejectedException(message: String) : Exception(message)
