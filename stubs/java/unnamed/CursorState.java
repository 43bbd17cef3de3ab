package unnamed;

/**
 * Stand-in for an iterator's cursor: the slot of the element it gave last.
 */
public final class CursorState {
    public int position = -1;
}
