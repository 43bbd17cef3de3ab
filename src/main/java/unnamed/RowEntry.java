/*
 * An immutable wrapper around one untyped value that is fixed at construction.
 */
package unnamed;

/**
 * One row of a list shown as a card.
 */
public final class RowEntry {
    public final Object data;

    public RowEntry(Object data) {
        this.data = data;
    }
}
