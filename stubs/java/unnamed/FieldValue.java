package unnamed;

/**
 * Stand-in for Compose's TextFieldValue: a text field's text and its selection, packed by
 * RangePacking.
 */
public final class FieldValue {
    public final StyledText text;
    public final long selection;

    public FieldValue(StyledText text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
