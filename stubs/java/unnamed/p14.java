package unnamed;

/**
 * Stand-in for Material3's Text(String ...): shows the text as one node.
 */
public final class p14 {
    private p14() {
    }

    public static void b(String text, i82 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, d70 composer, int changed, int changed1, int defaults) {
        ((ComposeComposer) composer).emit(new UiNode("Text", text, true, null));
    }
}
