package unnamed;

/**
 * Stand-in for a Ktor response validator (a suspend lambda) of the given kind.
 */
public final class ListItem {
    public final int kind;
    public final Object continuation;

    public ListItem(int kind, Object continuation) {
        this.kind = kind;
        this.continuation = continuation;
    }
}
