package unnamed;

/**
 * Stand-in for Material3's Text(String ...): shows the text as one node.
 */
public final class MaterialText {
    private MaterialText() {
    }

    /**
     * Every styling and layout argument is dropped and only the string is kept, whereas
     * Material3's Text lays the text out with them.
     */
    public static void Text(String text, ComposeModifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, ComposerBase composer, int changed, int changed1, int defaults) {
        ((ComposeComposer) composer).emit(new UiNode("Text", text, true, null));
    }
}
