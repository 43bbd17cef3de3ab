package unnamed;

/**
 * Stand-in for the top padding, in dp, that an outlined text field leaves for its label.
 */
public final class OutlinedLabelPadding {
    private OutlinedLabelPadding() {
    }

    public static float top(ComposerBase composer) {
        return 8.0f;
    }
}
