package unnamed

/** Stand-in for a shared default state, compared by identity. */
class DefaultState
