package unnamed;

/**
 * Stand-in for Compose's TextFieldValue.getSelectedText(): the text between the selection's ends,
 * in either direction.
 */
public final class TextValues {
    private TextValues() {
    }

    public static StyledText selectedText(FieldValue value) {
        int start = RangeOps.start(value.selection);
        int end = RangeOps.end(value.selection);
        return value.text.subSequence(Math.min(start, end), Math.max(start, end));
    }
}
