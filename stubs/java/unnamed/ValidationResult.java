package unnamed;

/**
 * Stand-in for Room's RoomOpenDelegate.ValidationResult in the files' order: the message of a
 * mismatch (null when valid), and whether the schema is valid.
 */
public final class ValidationResult {
    public final String message;
    public final boolean valid;

    public ValidationResult(String message, boolean valid) {
        this.message = message;
        this.valid = valid;
    }
}
