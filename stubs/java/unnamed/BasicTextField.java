package unnamed;

/**
 * Stand-in for Compose's BasicTextField(String ...): shows the field as one node whose callback
 * takes the new text, then runs its decoration box around it.
 */
public final class BasicTextField {
    private BasicTextField() {
    }

    public static void a(String value, UnaryFunction onValueChange, ComposeModifier modifier, boolean enabled, TextStyle textStyle, KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, t94 visualTransformation,
            Object onTextLayout, MutableInteractionSource interactionSource, SolidColor cursorBrush, LambdaHolder decorationBox, ComposerBase composer,
            int changed, int changed1) {
        ((ComposeComposer) composer).emit(new UiNode("TextField", value, enabled, (UnaryCallback) onValueChange::invoke));
        // Compose passes the inner text field here; this passes null.
        decorationBox.invoke(null, composer, 0);
    }
}
