package unnamed

/** Stand-in for the listener of a locked run, used here as a type. */
interface CacheListener
