package unnamed;

/**
 * Stand-in for the argument of a library predicate that accepts every value.
 */
public final class ArgumentHolder {
}
