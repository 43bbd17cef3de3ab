package unnamed;

/**
 * Stand-in for Material3's outlined text field decoration box: around the inner field it shows
 * the label composable, when there is one.
 */
public final class gl2 implements TripleArgFunction {
    public final String value;
    public final boolean enabled;
    public final boolean singleLine;
    public final t94 visualTransformation;
    public final ra2 interactionSource;
    public final q51 label;
    public final oz3 colors;
    public final yi3 contentPadding;

    public gl2(String value, boolean enabled, boolean singleLine, t94 visualTransformation, ra2 interactionSource, q51 label,
            oz3 colors, yi3 contentPadding) {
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
        if (label != null) {
            label.e(composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
