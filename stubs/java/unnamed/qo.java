package unnamed;

/**
 * Stand-in for Compose's BasicTextField(String ...): shows the field as one node whose callback
 * takes the new text, then runs its decoration box around it.
 */
public final class qo {
    private qo() {
    }

    public static void a(String value, m51 onValueChange, i82 modifier, boolean enabled, n24 textStyle, go1 keyboardOptions,
            fo1 keyboardActions, boolean singleLine, int maxLines, int minLines, t94 visualTransformation,
            Object onTextLayout, ra2 interactionSource, xp3 cursorBrush, LambdaHolder decorationBox, d70 composer,
            int changed, int changed1) {
        ((ComposeComposer) composer).emit(new UiNode("TextField", value, enabled, (UnaryCallback) onValueChange::f));
        decorationBox.invoke(null, composer, 0);
    }
}
