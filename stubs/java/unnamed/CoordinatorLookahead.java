package unnamed;

/**
 * Stand-in for Compose's look-ahead delegate of a coordinator: p is set while it is placed for
 * an alignment-line query.
 */
public final class CoordinatorLookahead {
    public boolean p;
    public boolean placedForAlignment;
}
