package unnamed;

/**
 * Stand-in for the text field's onValueChange callback.
 */
public interface FieldValueCallback {
    void onValue(FieldValue value);
}
