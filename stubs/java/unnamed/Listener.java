package unnamed;

/**
 * Stand-in for a resolvable future's listener node (a task with its executor), used here as a type.
 */
public final class Listener {
}
