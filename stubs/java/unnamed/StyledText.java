package unnamed;

/**
 * Stand-in for Compose's AnnotatedString: the text of a text field, here without styles.
 */
public final class StyledText {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }

    public StyledText subSequence(int start, int end) {
        return new StyledText(text.substring(start, end));
    }

    @Override
    public String toString() {
        return text;
    }
}
