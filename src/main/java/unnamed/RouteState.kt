package unnamed

/** A navigation state: the route it shows now. */
class RouteState(var route: Any)
