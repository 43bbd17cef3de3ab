package unnamed

/** The route a navigation state starts at when none is given. */
object DefaultRoute
