package unnamed

/** Stand-in for the work one locked run does. */
class CacheRequest(val work: suspend () -> Unit)
