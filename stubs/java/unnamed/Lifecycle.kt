package unnamed

/** Stand-in for the owner of status updates: whether it is active, and who listens. */
class Lifecycle(var active: Boolean, var listener: StatusListener?)
