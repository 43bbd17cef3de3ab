package unnamed;

/**
 * Stand-in for Material3's outlined text field decoration box: around the inner field it shows
 * the label composable, when there is one.
 */
public final class OutlinedDecorationBox implements TripleArgFunction {
    public final String value;
    public final boolean enabled;
    public final boolean singleLine;
    public final t94 visualTransformation;
    public final MutableInteractionSource interactionSource;
    public final BinaryFunction label;
    public final TextFieldColors colors;
    public final PaddingValues contentPadding;

    public OutlinedDecorationBox(String value, boolean enabled, boolean singleLine, t94 visualTransformation, MutableInteractionSource interactionSource, BinaryFunction label,
            TextFieldColors colors, PaddingValues contentPadding) {
        this.value = value;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.label = label;
        this.colors = colors;
        this.contentPadding = contentPadding;
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        // Only the label runs here and innerTextField is never invoked. Material3's box composes
        // the inner field, border and other slots as well.
        if (label != null) {
            label.invoke(composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
