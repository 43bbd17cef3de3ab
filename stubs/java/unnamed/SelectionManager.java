package unnamed;

/**
 * Stand-in for Compose's TextFieldSelectionManager: the field's current value, the callback that
 * changes it, the handle state and the clipboard (null where there is none).
 */
public final class SelectionManager {
    public final FieldValueCallback valueCallback;
    public final Clipboard clipboard;
    public HandleMode handleState = HandleMode.None;
    private FieldValue value;

    public SelectionManager(FieldValue value, Clipboard clipboard) {
        this.value = value;
        this.clipboard = clipboard;
        this.valueCallback = newValue -> this.value = newValue;
    }

    public static FieldValue createValue(StyledText text, long selection) {
        return new FieldValue(text, selection);
    }

    public FieldValue currentValue() {
        return value;
    }

    public void updateHandleState(HandleMode mode) {
        handleState = mode;
    }
}
